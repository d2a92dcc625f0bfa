/*
 * List view wrapping a RecyclerView fed by one MergedItemAdapter that holds three lists: headers,
 * items and footers. Callers edit those lists through the getters, or replace the items with
 * setItems, and then call refresh or notifyItemsChanged to rebind every row. None of the getters
 * or setters notifies the adapter on its own. setWindowInsets keeps the list clear of the system
 * bars and passes the side insets to the adapter.
 */
package kr.co.tordedor.httpsguard.ui.listview;

import app.databinding.RecyclerBaseBinding;

import androidx.core.view.WindowInsetsCompat;

import app.ui2.BindingLinearLayout;

import app.list.BindingItem;
import adapters.ListScrollListener;
import app.list.MergedItemAdapter;

import kotlin.Unit;

import androidx.core.graphics.Insets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RecyclerListView extends BindingLinearLayout {
   public Function0 overScrollListener;
   public final MergedItemAdapter adapter;
   public final RecyclerBaseBinding binding;

   public RecyclerListView(Context context, AttributeSet attrs) {
      super(context, attrs);
      MergedItemAdapter itemAdapter = new MergedItemAdapter();
      // Each list starts empty and non-null, so the getters return a list until setItems is given
      // null.
      itemAdapter.headerItems = new ArrayList<>();
      itemAdapter.items = new ArrayList<>();
      itemAdapter.footerItems = new ArrayList<>();
      this.adapter = itemAdapter;
      this.binding = (RecyclerBaseBinding)this.inflateBinding(2131493012);
      // Same as setHasStableIds(true)
      if(this.adapter.hasObservers()) {
         throw new IllegalStateException("Cannot change whether this adapter has stable IDs "
                                         + "while the adapter has registered observers.");
      }

      this.adapter.setHasStableIds(true);
      this.binding.recyclerView.setAdapter(this.adapter);
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.getContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      // With no item animator, the full rebinds from notifyDataSetChanged redraw rows at once
      // instead of animating them.
      recyclerView.setItemAnimator(null);
      recyclerView.addOnScrollListener(new ListScrollListener(0, this));
   }

   public final void refresh() {
      this.adapter.notifyDataSetChanged();
   }

   /**
    * Same as refresh().
    */
   public final void notifyItemsChanged() {
      refresh();
   }

   public final List<BindingItem> getFooters() {
      return this.adapter.footerItems;
   }

   public final List<BindingItem> getHeaders() {
      return this.adapter.headerItems;
   }

   public final List<BindingItem> getItems() {
      return this.adapter.items;
   }

   public final Function0<Unit> getOverScrollListener() {
      return this.overScrollListener;
   }

   /**
    * The given list becomes the adapter's live list and no notification is sent, so refresh must
    * follow.
    */
   public final void setItems(List<BindingItem> items) {
      this.adapter.items = items;
   }

   public final void setOverScrollListener(Function0<Unit> listener) {
      this.overScrollListener = listener;
   }

   public final void setWindowInsets(WindowInsetsCompat insetsCompat) {
      // 130 = navigation bars (2) | display cutout (128)
      Insets insets = insetsCompat.getInsets(130);
      View recyclerView = this.binding.recyclerView;
      // The bottom padding becomes the navigation-bar or cutout inset, so the last row can scroll
      // clear of it.
      recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), insets.bottom);
      recyclerView = this.binding.recyclerView;
      // Top padding is forced to 0, discarding any top padding set elsewhere.
      recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
      int left = insets.left;
      MergedItemAdapter itemAdapter = this.adapter;
      itemAdapter.setItemWidth(left);
      itemAdapter.setItemHeight(insets.right);
      // The item sizes changed, so every bound row is rebound.
      itemAdapter.notifyDataSetChanged();
   }
}
