/*
 * A single click listener whose kind selects both the target's type and the action. Kind 0
 * dismisses an OptionDialog, 1 runs a consent fragment's callback, 3 clears a text field, 4 runs
 * an icon action, and any other value toggles password masking. Each case casts target, so a
 * mismatched kind fails with a ClassCastException.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import push.AdPushConsentFragment;
import push.MainScreenAction;
import textfield.ClearTextDelegate;
import textfield.IconActionDelegate;
import textfield.PasswordToggleDelegate;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int i, Object target) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((OptionDialog) target).dismiss();
                return;
            case 1:
                AdPushConsentFragment fr = (AdPushConsentFragment) target;
                MainScreenAction onConsent = fr.onConsent;
                // With no consent callback set, the click does nothing.
                if (onConsent != null) {
                    onConsent.invoke();
                }
                return;
            case 2:
                // Kind 2 was the material date picker's own click (library code); no app code uses it.
                throw null;
            case 3:
                ClearTextDelegate inputHolder07 = (ClearTextDelegate) target;
                EditText editText = inputHolder07.editText;
                // Without an attached field nothing is cleared or refreshed; after clearing,
                // refreshState updates the delegate for the empty text.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputHolder07.refreshState();
                }
                return;
            case 4:
                ((IconActionDelegate) target).performAction();
                return;
            default:
                PasswordToggleDelegate inputHolder04 = (PasswordToggleDelegate) target;
                TextView textView = inputHolder04.textView;
                if (textView != null) {
                    // The cursor position is read before the masking changes and put back after; a
                    // negative value, meaning no selection, skips the restore.
                    int start = textView.getSelectionEnd();
                    TextView view = inputHolder04.textView;
                    // A masked field is unmasked; any other transformation, including none, is
                    // replaced by password masking.
                    if (view != null && (view.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        inputHolder04.textView.setTransformationMethod(null);
                    } else {
                        inputHolder04.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (start >= 0) {
                        inputHolder04.textView.setSelection(start);
                    }
                    inputHolder04.refreshState();
                }
        }
    }
}
