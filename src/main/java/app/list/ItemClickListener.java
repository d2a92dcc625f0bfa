package app.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Row click: passes the adapter position to the item's click handler, if it has one.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BindingItem item;
    public final int position;

    public ItemClickListener(BindingItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 handler = this.item.clickHandler;
        if (handler != null) {
            handler.invoke(Integer.valueOf(this.position));
        }
    }
}
