/*
 * List row for one DNS choice. It holds the entry text and whether that entry is selected, and
 * bind shows them in a radio button and a label. The Function1 given to the constructor is passed
 * on to BindingItem.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.RadioItemBindingBase;
import runtime.KotlinIntrinsics;
import app.list.BindingItem;

public final class DnsItem extends BindingItem {
    public final boolean checked;
    public final String dns;

    public DnsItem(String str, Function1 function1, boolean z) {
        super(function1);
        KotlinIntrinsics.checkParameter("dns", str);
        this.checked = z;
        this.dns = str;
    }

    @Override
    public final int getLayoutId() {
        return 2131492927;
    }

    @Override
    public final void bind(View view, ViewDataBinding binding, int i, int i2) {
        KotlinIntrinsics.checkParameter("binding", binding);
        super.bind(view, binding, i, i2);
        RadioItemBindingBase itemBinding = (RadioItemBindingBase) binding;
        // Top and bottom padding are forced to 0; only the start (i) and end (i2) values come from
        // the caller.
        itemBinding.getRoot().setPaddingRelative(i, 0, i2, 0);
        CompoundButton compoundButton = itemBinding.radioButton;
        KotlinIntrinsics.checkValue("checkbox", compoundButton);
        TextView textView = itemBinding.labelText;
        KotlinIntrinsics.checkValue("dnsTextView", textView);
        // The checked state is fixed when the item is built, so changing the selection means
        // building new items, as DnsSelectListener does.
        compoundButton.setChecked(this.checked);
        textView.setText(this.dns);
    }
}
