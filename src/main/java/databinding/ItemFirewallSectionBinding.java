package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of item_firewall_section: a section header. The caller sets the label's text.
 */
public final class ItemFirewallSectionBinding extends androidx.databinding.e_2 {
    public final LinearLayout rootLayout;
    public final TextView label;
    public long dirtyFlags = -1L;

    public ItemFirewallSectionBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 2, null));
    }

    private ItemFirewallSectionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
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
