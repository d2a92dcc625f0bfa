package search;

import androidx.appcompat.widget.SearchView;

import kr.co.tordedor.httpsguard.AppManagementActivity;

/**
 * Close listener of the app management search box: clears the query, so all apps are shown again.
 * Returning false lets the SearchView collapse as usual.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final AppManagementActivity activity;
    public final int kind;
    public final SearchView searchView;

    public SearchCloseListener(AppManagementActivity activity, int kind, SearchView searchView) {
        this.activity = activity;
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final boolean onClose() {
        this.searchView.setQuery("", false);
        this.activity.queryListener.onQueryTextChange("");
        return false;
    }
}
