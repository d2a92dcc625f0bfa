/*
 * Holds the CircleIndicator and RecyclerListView handed in by a subclass as final public fields,
 * after passing the root view to the AppViewDataBinding constructor with null and 0.
 */
package app.databinding;

import android.view.View;

import kr.co.tordedor.httpsguard.ui.CircleIndicator;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public abstract class IndicatorListBaseBinding extends AppViewDataBinding {
    
    public final CircleIndicator indicator;
    public final RecyclerListView listView;
    
    public IndicatorListBaseBinding(View root, CircleIndicator circleIndicator, RecyclerListView recyclerListView) {
        super(null, root, 0);
        this.indicator = circleIndicator;
        this.listView = recyclerListView;
    }
}
