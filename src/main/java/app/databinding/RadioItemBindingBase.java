/*
 * Holds the radio button and its label for a radio row so callers reach both without lookups. The
 * constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBindingBase extends AppViewDataBinding {
    public final AppCompatRadioButton radioButton;
    public final TextView labelText;

    public RadioItemBindingBase(final View view, final AppCompatRadioButton radioButton, final TextView labelText) {
        super(null, view, 0);
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}
