package adapters;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

/**
 * Scroll listener of a RecyclerListView: when the list cannot scroll further down, the view's
 * overScrollListener (if set) is called.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RecyclerListView listView;

    public ListScrollListener(int kind, RecyclerListView listView) {
        this.kind = kind;
        this.listView = listView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Function0 listener = this.listView.overScrollListener;
        if (listener != null && dy > 0 && !recyclerView.canScrollVertically(1)) {
            listener.invoke();
        }
    }
}
