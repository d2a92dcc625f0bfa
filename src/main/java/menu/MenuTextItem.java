/*
 * A menu row whose kind follows action. With no action it uses the section layout as a group
 * title; with one it uses the title layout and hands the base class the action wrapped in a
 * RowClickAction. bind casts the binding to match whichever layout was chosen.
 */
package menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import app.databinding.CaptionTextBinding;
import app.databinding.SingleTextBinding;
import app.list.BindingItem;
import kr.co.tordedor.httpsguard.R;
import app.list.RowClickAction;

/**
 * One-line menu row. Without an action it is a group title; with one it is a clickable entry that
 * runs the action on tap.
 */
public final class MenuTextItem extends BindingItem {
    public String title;
    public final Function0 action;

    /**
     * No title is set here, so title stays null until the caller assigns it.
     */
    public MenuTextItem() {
        this.action = null;
    }

    public MenuTextItem(String title, Function0 action) {
        super(new RowClickAction(action, 0));
        this.title = title;
        this.action = action;
    }

    @Override
    public final int getLayoutId() {
        return this.action == null ? R.layout.section_item : R.layout.title_item;
    }

    @Override
    public final void bind(View itemView, ViewDataBinding binding, int paddingStart, int paddingEnd) {
        super.bind(itemView, binding, paddingStart, paddingEnd);
        binding.getRoot().setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        // The same null test on action picks both the layout and the binding class cast below,
        // which keeps the two in step.
        if (this.action == null) {
            SingleTextBinding header = (SingleTextBinding) binding;
            header.text = this.title;
            header.label.setText(this.title);
        } else {
            CaptionTextBinding entry = (CaptionTextBinding) binding;
            entry.text = this.title;
            entry.label.setText(this.title);
        }
    }
}
