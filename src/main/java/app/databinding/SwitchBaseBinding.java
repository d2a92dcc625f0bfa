/*
 * Keeps the Switch passed by a subclass as a final field, and holds a text string that
 * SwitchTextBinding's executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

public abstract class SwitchBaseBinding extends AppViewDataBinding {
    
    public String text;
    public final Switch toggle;
    
    public SwitchBaseBinding(View root, Switch toggle) {
        super(null, root, 0);
        this.toggle = toggle;
    }
}
