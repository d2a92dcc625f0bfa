package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of item_firewall_line (a thin divider line) and of line_item (a blank gap between
 * sections). No variables.
 */
public final class ItemFirewallLineBinding extends androidx.databinding.e_2 {
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemFirewallLineBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 1, null));
    }

    private ItemFirewallLineBinding(View root, Object[] bindings) {
        super(null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        C(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        A();
    }

    @Override
    public final void v() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean x() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
