/*
 * Keeps the Toolbar and a LinearLayout container passed by a subclass as final fields. The
 * constructor takes the container before the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBaseBinding extends AppViewDataBinding {
    
    public static final int EMPTY = 0;
    public final LinearLayout container;
    public final Toolbar toolbar;
    
    public ToolbarBaseBinding(View root, LinearLayout linearLayout, Toolbar toolbar) {
        super(null, root, 0);
        this.container = linearLayout;
        this.toolbar = toolbar;
    }
}
