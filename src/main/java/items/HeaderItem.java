/*
 * A list row that shows one section title: getLayoutId picks the section layout, and bind pads the
 * row and writes title into the single-text binding.
 */
package items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.SingleTextBinding;
import app.list.BindingItem;
import kr.co.tordedor.httpsguard.R;

/**
 * Section header row showing title.
 */
public final class HeaderItem extends BindingItem {
    public String title;

    @Override
    public final int getLayoutId() {
        return R.layout.section_item;
    }

    @Override
    public final void bind(View itemView, ViewDataBinding binding, int paddingStart, int paddingEnd) {
        super.bind(itemView, binding, paddingStart, paddingEnd);
        // This cast holds only while the section layout produces a SingleTextBinding; any other
        // binding class would throw ClassCastException here.
        SingleTextBinding textBinding = (SingleTextBinding) binding;
        textBinding.getRoot().setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        textBinding.text = this.title;
        textBinding.label.setText(this.title);
    }
}
