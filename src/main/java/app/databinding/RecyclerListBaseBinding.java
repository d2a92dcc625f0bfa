/*
 * Keeps the RecyclerListView passed by a subclass in the final listView field, after calling the
 * base constructor with null and 0.
 */
package app.databinding;

import android.view.View;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public abstract class RecyclerListBaseBinding extends AppViewDataBinding {
    
    public final RecyclerListView listView;
    
    public RecyclerListBaseBinding(View root, RecyclerListView recyclerView) {
        super(null, root, 0);
        this.listView = recyclerView;
    }
}
