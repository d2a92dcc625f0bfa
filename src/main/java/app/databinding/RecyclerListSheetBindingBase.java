/*
 * Holds the RecyclerListView of a sheet; RecyclerListSheetBinding maps it, and this constructor
 * only stores it for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public abstract class RecyclerListSheetBindingBase extends AppViewDataBinding {
    public final RecyclerListView recyclerView;

    public RecyclerListSheetBindingBase(final View view, final RecyclerListView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
