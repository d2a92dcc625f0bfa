/*
 * Holds the title, message and two button views of the panel so callers reach them without
 * lookups. The constructor only stores what the subclass mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBindingBase extends AppViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView titleText;
    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: title, positive, negative, message.
     */
    public ButtonPanelBindingBase(final View view, final TextView titleText, final Button positiveButton, final Button negativeButton, final TextView messageText) {
        super(null, view, 0);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }
}
