/*
 * Adapts item clicks to ListActivity.onItemClick, passing on only the adapter view and position,
 * while the clicked row view and id are dropped.
 */
package kr.co.tordedor.httpsguard.listview;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
  public final ListActivity activity;

    public ItemClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
  public final void onItemClick(
      AdapterView<?> adapterView,
      View view,
      int position,
      long id
  ) {
    activity.onItemClick(adapterView, position);
  }
}
