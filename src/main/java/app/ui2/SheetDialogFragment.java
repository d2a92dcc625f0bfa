package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import runtime.KotlinIntrinsics;

/**
 * Bottom sheet dialog base. The behavior is only available after onCreateDialog, and getBehavior
 * throws before that.
 */
public abstract class SheetDialogFragment extends BottomSheetDialogFragment {
  public BottomSheetBehavior behavior;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      KotlinIntrinsics.checkParameterIsNotNull("view", view);
    }
    // Relies on onCreateDialog having already captured the behavior.
    getBehavior().setSkipCollapsed(true);
    getBehavior().setState(3);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // Forces the behavior to exist so it can be stored before the dialog is returned.
    BottomSheetBehavior sheetBehavior = dialog.getBehavior();
    if (sheetBehavior != null) {
      behavior = sheetBehavior;
      // The 720dp maximum height of the original needs a newer material than 1.2.1, which has no
      // maximum height on the behavior.
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawableResource(2131100463);
      }
      return dialog;
    } else {
      // Unreachable while the getBehavior call above yields a behavior; otherwise
      // onCreateDialog throws.
      KotlinIntrinsics.checkParameterIsNotNull("<set-?>", sheetBehavior);
      throw null;
    }
  }

  public final BottomSheetBehavior getBehavior() {
    BottomSheetBehavior current = behavior;
    if (current != null) {
      return current;
    }
    KotlinIntrinsics.throwUninitializedPropertyAccessException("behavior");
    throw null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog style is normal, with a custom theme.
    setStyle(0, 2131951628);
  }
}
