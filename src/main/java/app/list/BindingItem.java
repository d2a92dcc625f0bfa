package app.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

/**
 * Base of every row shown by MergedItemAdapter. The view type is the row's layout id, and a click
 * on the row calls clickHandler with the adapter position.
 */
public abstract class BindingItem {
    public Function1 clickHandler;
    public Function1 longClickHandler;

    public BindingItem() {
    }

    public BindingItem(Function1 clickHandler) {
        this.clickHandler = clickHandler;
    }

    public abstract int getLayoutId();

    public int getViewType() {
        return getLayoutId();
    }

    /**
     * Called on every bind. Subclasses set their views and call this first or last.
     */
    public void bind(View itemView, ViewDataBinding binding, int paddingStart, int paddingEnd) {
    }

    /**
     * Rows that are not searchable match every query.
     */
    public boolean matchesQuery(String query) {
        return true;
    }
}
