/*
 * Base activity that inflates a toolbar layout with data binding, makes its toolbar the action
 * bar, colors the title and status bar, and installs a window-insets listener on the toolbar.
 * Subclasses add their own layout with inflateContent and change the title with setToolbarTitle.
 * Both need onCreate to have set binding first; while it is null they end in an
 * uninitialized-property exception.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import androidx.appcompat.app.AppCompatActivity;

import runtime.KotlinIntrinsics;
import app.compat.InsetsSupport;

public abstract class BaseToolbarActivity extends AppCompatActivity {
  public ToolbarBaseBinding binding;

  /**
   * AppCompatActivity's own constructor registers the state saver and context listener before
   * onCreate restores state.
   */
  public BaseToolbarActivity() {
    new Rect(0, 0, 0, 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater inflater = getLayoutInflater();
    // Inflated with no parent and not attached, so the root becomes the content view through
    // setContentView below.
    binding = DataBindingUtil.inflate(inflater, 2131492893, null, false);

    if (binding != null) {
      setContentView(binding.getRoot());
    } else {
      // If the helper returns, the throw null that follows still ends onCreate, so a null binding
      // never reaches the toolbar setup.
      KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ToolbarBaseBinding contentBinding = binding;
    if (contentBinding != null) {
      // The theme has no window action bar, so the toolbar becomes the support action bar and
      // handles the options menu.
      setSupportActionBar(contentBinding.toolbar);
      ToolbarBaseBinding colorBinding = binding;
      if (colorBinding != null) {
        colorBinding.toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        getWindow().setStatusBarColor(Color.parseColor("#33235b"));
        ToolbarBaseBinding paddingBinding = binding;
        if (paddingBinding != null) {
          Toolbar toolbar = paddingBinding.toolbar;
          // The toolbar's padding as inflated is copied into a Rect and handed to the insets
          // listener together with kind 9.
          Rect initialPadding = new Rect(toolbar.getPaddingLeft(), toolbar.getPaddingTop(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
          ToolbarBaseBinding insetsBinding = binding;
          if (insetsBinding != null) {
            Toolbar toolbar2 = insetsBinding.toolbar;
            KotlinIntrinsics.checkExpressionValueIsNotNull("toolbar", toolbar2);
            InsetsSupport.setOnApplyWindowInsetsListener(toolbar2, new ResultCallback(9, initialPadding));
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

  public final ViewDataBinding inflateContent(int layoutId) {
    LayoutInflater inflater = getLayoutInflater();
    ToolbarBaseBinding parentBinding = binding;
    if (parentBinding != null) {
      // Passing the container gives the new root that container's layout params, while
      // attachToRoot false leaves adding it to the addView call below.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, parentBinding.container, false);
      ToolbarBaseBinding hostBinding = binding;
      if (hostBinding != null) {
        View root = inflated.getRoot();
        hostBinding.container.addView(root);
        return inflated;
      }
    }
    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  /**
   * A non-null title still needs binding to be set; a null title fails in the parameter check or
   * the throw null after it.
   */
  public final void setToolbarTitle(String title) {
    if (title != null) {
      ToolbarBaseBinding current = binding;
      if (current != null) {
        // The activity title: AppCompat puts it on the toolbar again after onCreate.
        setTitle(title);
        return;
      } else {
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    KotlinIntrinsics.checkParameterIsNotNull("title", title);
    throw null;
  }
}
