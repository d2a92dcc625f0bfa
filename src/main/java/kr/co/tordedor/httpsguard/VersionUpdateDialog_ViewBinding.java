/*
 * Fills the dialog's two text views and later button from the source view and attaches listeners
 * that call later and moveToStore. The move button has no dialog field, so the binding keeps it to
 * detach its listener later. unbind reads target before clearing it, so it needs the constructor
 * to have run and one call only.
 */
package kr.co.tordedor.httpsguard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

public final class VersionUpdateDialog_ViewBinding implements Unbinder {
  private VersionUpdateDialog target;
  /**
   * Kept here because the dialog itself has no field for this button.
   */
  private View moveButton;

  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
    this.target = target;
    // Reads a static field of the binding utility; the value is not used.
    int unusedValue = h1.c.a;
    target.titleTextView = h1.c.a(source.findViewById(R.id.update_title_text_view), R.id.update_title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = h1.c.a(source.findViewById(R.id.update_description_text_view), R.id.update_description_text_view, "field 'descriptionTextView'", TextView.class);
    View view;
    // The same view gets both the field and the listener, so unbind can reach the listener through
    // laterButton.
    view = h1.c.b(source, R.id.later_button, "method 'later'");
    target.laterButton = h1.c.a(view, R.id.later_button, "field 'laterButton'", Button.class);
    view.setOnClickListener(new LaterClickListener(target));
    view = h1.c.b(source, R.id.move_button, "method 'moveToStore'");
    view.setOnClickListener(new MoveToStoreClickListener(target));
    moveButton = view;
  }

  // Clears the fields that the constructor set and the two buttons' listeners.
  @Override
  public void unbind() {
    VersionUpdateDialog target = this.target;
    this.target = null;
    // Must run before laterButton is nulled below, or this call would dereference null.
    target.laterButton.setOnClickListener(null);
    moveButton.setOnClickListener(null);
    moveButton = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.laterButton = null;
  }
}
