package textfield;

import android.widget.EditText;

/**
 * End icon of a text field that clears its text; refreshState lets the field update the icon
 * afterwards.
 */
public final class ClearTextDelegate {
    public EditText editText;
    public Runnable onRefresh;

    public ClearTextDelegate(EditText editText, Runnable onRefresh) {
        this.editText = editText;
        this.onRefresh = onRefresh;
    }

    public final void refreshState() {
        if (this.onRefresh != null) {
            this.onRefresh.run();
        }
    }
}
