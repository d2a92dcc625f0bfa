package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import utils.DimensUtils;

import sheets.BottomSheetDialog;
import sheets.BottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import intrinsics.KotlinIntrinsics;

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
    getBehavior().J = true;
    getBehavior().H(3);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // Forces the behavior to exist so it can be stored before the dialog is returned.
    if (dialog.behavior == null) {
      dialog.ensureBehavior();
    }
    BottomSheetBehavior sheetBehavior = dialog.behavior;
    if (sheetBehavior != null) {
      behavior = sheetBehavior;
      // Applied to the behavior before the dialog is shown.
      getBehavior().k = (int) DimensUtils.dpToPx(720);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawableResource(2131100463);
      }
      return dialog;
    } else {
      // Unreachable while the ensureBehavior call above yields a behavior; otherwise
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
    // Same effect as setting the dialog style to normal with a custom theme.
    if (Log.isLoggable("FragmentManager", 2)) {
      Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951628");
    }
    mStyle = 0;
    mTheme = 2131951628;
  }
}
