package app.accessibility;

import app.ui.DelegateHolder;

import J1.g_2;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import x2.j_2;

/**
 * Updates the accessibility importance of the helper's view when touch exploration
 * is turned on or off.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final DelegateHolder delegate;

  /**
   * Creates a listener for the given holder.
   *
   * @param delegate holder of the helper whose view is updated
   */
  public TouchExplorationListener(DelegateHolder delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    j_2 helper = (j_2) this.delegate.target;
    AutoCompleteTextView autoCompleteTextView = helper.h;
    // Nothing changes when the helper has no text view or when g_2.l returns true for it.
    if (autoCompleteTextView == null || g_2.l(autoCompleteTextView)) {
      return;
    }
    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO while exploring and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES
    // otherwise.
    int mode = enabled ? 2 : 1;
    helper.d.setImportantForAccessibility(mode);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TouchExplorationListener)) {
      return false;
    }

    // Equality and hash go by the holder only, so a new listener for the same holder equals the
    // registered one.
    return delegate.equals(((TouchExplorationListener) o).delegate);
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

}
