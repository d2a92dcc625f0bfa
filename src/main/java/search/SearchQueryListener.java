package search;

import androidx.appcompat.widget.SearchView;

import java.util.LinkedList;
import java.util.Locale;

import app.list.BindingItem;
import app.ui.AppItem;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

/**
 * Search-box listener of the app management screen. It keeps the current query and shows the
 * scanned apps that match it.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AppManagementActivity activity;
    public String query = "";

    public SearchQueryListener(AppManagementActivity activity) {
        this.activity = activity;
    }

    /**
     * Filters the scanned apps with the current query and shows the result.
     */
    public final void applyQuery() {
        LinkedList<BindingItem> matching = new LinkedList<>();
        for (AppItem item : this.activity.pendingList) {
            if (item.matchesQuery(this.query)) {
                matching.add(item);
            }
        }
        RecyclerListView listView = this.activity.binding.listView;
        listView.setItems(matching);
        listView.refresh();
    }

    /**
     * Re-applies the query, so every row is bound again with the current bypass and firewall
     * state. Does nothing before the screen has its binding.
     */
    public final void refresh() {
        if (this.activity.binding != null) {
            applyQuery();
        }
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.query = newText == null ? "" : newText.toLowerCase(Locale.ROOT);
        refresh();
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String text) {
        return onQueryTextChange(text);
    }
}
