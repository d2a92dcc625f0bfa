package textfield;

import android.widget.EditText;

/**
 * End icon of a password field that shows or masks the text; refreshState lets the field update
 * the icon afterwards.
 */
public final class PasswordToggleDelegate {
    public EditText textView;
    public Runnable onRefresh;

    public PasswordToggleDelegate(EditText textView, Runnable onRefresh) {
        this.textView = textView;
        this.onRefresh = onRefresh;
    }

    public final void refreshState() {
        if (this.onRefresh != null) {
            this.onRefresh.run();
        }
    }
}
