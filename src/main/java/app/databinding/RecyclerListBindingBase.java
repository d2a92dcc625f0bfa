/*
 * Holds the RecyclerListView of a list layout; the subclass maps it and passes it to the
 * constructor, which only stores it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public abstract class RecyclerListBindingBase extends AppViewDataBinding {
    public final RecyclerListView recyclerView;

    public RecyclerListBindingBase(final View view, final RecyclerListView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
