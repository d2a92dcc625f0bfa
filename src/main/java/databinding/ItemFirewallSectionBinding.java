/*
 * Section header binding with no variables: it maps the root LinearLayout and its label TextView
 * and clears their tags. It keeps one pending bit, which executeBindings clears without writing
 * anything.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AppViewDataBinding;

/**
 * Binding of item_firewall_section: a section header. The caller sets the label's text.
 */
public final class ItemFirewallSectionBinding extends AppViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView label;
    public long dirtyFlags = -1L;

    public ItemFirewallSectionBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemFirewallSectionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Of the two mapped views, index 1 is the label and index 0 is the root.
        label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so any text the caller put on label is left as it is.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
