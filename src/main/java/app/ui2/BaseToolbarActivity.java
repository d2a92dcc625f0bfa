package app.ui2;

import app.ui.ResultCallback;
import app.databinding.ToolbarBaseBinding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.F1_2;

import compat.ContextListener;
import compat.DelegateHost;
import compat.HostActivity;
import compat.StateSaver;
import compat.ToolbarActionBar;
import compat.WindowActionBar;

import intrinsics.KotlinIntrinsics;

import common.Registry;

/**
 * Base activity that places subclass content inside a shared toolbar layout. Binding is set in
 * onCreate, and the helpers below throw if they are called before that.
 */
public abstract class BaseToolbarActivity extends HostActivity {
  public ToolbarBaseBinding binding;

  /**
   * Registered in the constructor so the state saver and context listener exist before onCreate
   * restores state.
   */
  public BaseToolbarActivity() {
    ((Registry) this.mSavedStateRegistryController.registry).register("androidx:appcompat", new StateSaver(this));
    addContextListener(new ContextListener(this));
    new Rect(0, 0, 0, 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater inflater = getLayoutInflater();
    int defaultFlags = ToolbarBaseBinding.defaultFlags;
    // Inflated without a parent, because its root becomes the whole content view below.
    binding = (ToolbarBaseBinding) androidx.databinding.b_2.a(inflater, 2131492893, null, false);

    if (binding != null) {
      setContentView(binding.f);
    } else {
      KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ToolbarBaseBinding contentBinding = binding;
    if (contentBinding != null) {
      DelegateHost h = (DelegateHost) getDelegate();
      if (h.host instanceof Activity) {
        h.ensureSubDecor();
        com.bumptech.glide.d_2 prev = h.actionBar;
        if (prev instanceof WindowActionBar) {
          throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
        }
        // The old action bar is released and cleared before the toolbar-backed one is installed,
        // so the two never both handle the menu.
        h.menuHandle = null;
        if (prev != null) {
          prev.p();
        }
        h.actionBar = null;
        Toolbar tb = contentBinding.toolbar;
        if (tb != null) {
          Object obj = h.host;
          ToolbarActionBar tlb = new ToolbarActionBar(tb, obj instanceof Activity ? ((Activity) obj).getTitle() : h.title, h.callback);
          h.actionBar = tlb;
          h.callback.menuCallback = tlb.callback;
          tb.setBackInvokedCallbackEnabled(true);
        } else {
          // With no toolbar, the menu callback is cleared so nothing still points at the old bar.
          h.callback.menuCallback = null;
        }
        // Rebuilds the options menu against whichever action bar is now installed.
        h.invalidateOptionsMenu();
      }
      ToolbarBaseBinding colorBinding = binding;
      if (colorBinding != null) {
        colorBinding.toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        getWindow().setStatusBarColor(Color.parseColor("#33235b"));
        ToolbarBaseBinding paddingBinding = binding;
        if (paddingBinding != null) {
          Toolbar toolbar = paddingBinding.toolbar;
          // Captured now, before any inset callback runs, so the callback receives the toolbar's
          // original padding.
          Rect initialPadding = new Rect(toolbar.getPaddingLeft(), toolbar.getPaddingTop(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
          ToolbarBaseBinding insetsBinding = binding;
          if (insetsBinding != null) {
            Toolbar toolbar2 = insetsBinding.toolbar;
            KotlinIntrinsics.checkExpressionValueIsNotNull("toolbar", toolbar2);
            F1_2.t(toolbar2, new ResultCallback(9, initialPadding));
            return;
          }
          KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public final androidx.databinding.e_2 inflateContent(int layoutId) {
    LayoutInflater inflater = getLayoutInflater();
    ToolbarBaseBinding parentBinding = binding;
    if (parentBinding != null) {
      // Passed false, so the inflated root is added to the container explicitly below and the
      // binding is returned to the caller.
      androidx.databinding.e_2 inflated = androidx.databinding.b_2.a(inflater, layoutId, parentBinding.container, false);
      ToolbarBaseBinding hostBinding = binding;
      if (hostBinding != null) {
        View root = inflated.f;
        hostBinding.container.addView(root);
        return inflated;
      }
    }
    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public final void setToolbarTitle(String title) {
    if (title != null) {
      ToolbarBaseBinding current = binding;
      if (current != null) {
        current.toolbar.setTitle(title);
        return;
      } else {
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    // A null title always ends in an exception and leaves the toolbar unchanged.
    KotlinIntrinsics.checkParameterIsNotNull("title", title);
    throw null;
  }
}
