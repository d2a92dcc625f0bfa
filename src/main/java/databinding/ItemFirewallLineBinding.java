/*
 * Binding for layouts with no variables. The constructor maps the single root LinearLayout, clears
 * its tag, marks one pending bit and requests a rebind. executeBindings only clears that bit,
 * because there is nothing to write.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.AppViewDataBinding;

/**
 * Binding of item_firewall_line (a thin divider line) and of line_item (a blank gap between
 * sections). No variables.
 */
public final class ItemFirewallLineBinding extends AppViewDataBinding {
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemFirewallLineBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ItemFirewallLineBinding(View root, Object[] bindings) {
        super(null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Until the first executeBindings runs, hasPendingBindings reports true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
