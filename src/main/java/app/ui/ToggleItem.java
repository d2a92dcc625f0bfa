/*
 * A list row showing a title, subtitle, icon and a switch, with its state kept in checked. bind
 * fills the row's binding and attaches a CheckChangeListener of type 0. That listener writes user
 * changes back into checked and passes the stored value to onToggle.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.R;

import app.databinding.SwitchItemBinding;
import app.databinding.SwitchItemBindingImpl;
import app.list.BindingItem;
import runtime.KotlinIntrinsics;
import viewutil.ClickFeedback;

public final class ToggleItem extends BindingItem {
    public final String title;
    public final String subtitle;
    public final Drawable icon;
    /**
     * Holds the inverse of the switch, so true shows the switch off. If the user turns the switch
     * on, checked becomes false and onToggle gets false.
     */
    public boolean checked;
    public final Function1 onToggle;

    public ToggleItem(String title, String subtitle, Drawable icon, boolean checked, Function1 onToggle) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_firewall;
    }

    @Override
    public final void bind(View view, ViewDataBinding binding, int paddingStart, int paddingEnd) {
        KotlinIntrinsics.checkNotNullParameter("binding", binding);
        SwitchItemBinding switchItemBinding = (SwitchItemBinding) binding;
        switchItemBinding.getRoot().setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        String str = this.title;
        SwitchItemBindingImpl bindingImpl = (SwitchItemBindingImpl) switchItemBinding;
        bindingImpl.setTitle(str);
        switchItemBinding.setSubtitle(this.subtitle);
        switchItemBinding.setIcon(this.icon);
        // The switch shows the inverse of the stored flag.
        switchItemBinding.switchView.setChecked(!this.checked);
        // The state is set before the listener is attached, so that setChecked call does not reach
        // this item's listener; the listener also ignores changes not made by a press.
        switchItemBinding.switchView.setOnCheckedChangeListener(new CheckChangeListener(0, this));
        // Click handling is added only when a row view is given.
        if (view != null) {
            ClickFeedback.apply(view);
            view.setOnClickListener(new ClickHandler(this, 0, binding));
        }
    }
}
