package app.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Row long click: passes the adapter position to the item's long-click handler. Without one the
 * event is not consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BindingItem item;
    public final int position;

    public ItemLongClickListener(BindingItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1 handler = this.item.longClickHandler;
        if (handler == null) {
            return false;
        }
        handler.invoke(Integer.valueOf(this.position));
        return true;
    }
}
