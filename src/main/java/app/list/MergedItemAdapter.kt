/*
 * Shows one scrolling list built from three lists in order: header items, then the main items,
 * then footer items. Each BindingItem supplies a view type, which onCreateViewHolder inflates as a
 * data-binding layout. On bind, the item receives the holder's view, its binding, and the shared
 * itemWidth and itemHeight.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MergedItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three lists must be assigned before the RecyclerView first asks for a count or an item,
     * or the lateinit access throws.
     */
    lateinit var items: MutableList<BindingItem>
    lateinit var footerItems: ArrayList<BindingItem>
    lateinit var headerItems: ArrayList<BindingItem>

    var itemHeight = 0
    var itemWidth = 0

    override fun getItemCount(): Int = items.size + headerItems.size + footerItems.size
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = getItem(position).getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ItemViewHolder
        val binding = getItem(position)
        // The listeners are replaced on every bind, so each one carries the position the holder
        // showed when it was last bound.
        vh.itemView.setOnClickListener(ItemClickListener(binding, position))
        vh.itemView.setOnLongClickListener(ItemLongClickListener(binding, position))
        binding.bind(
            vh.itemView,
            vh.binding,
            itemWidth,
            itemHeight
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return ItemViewHolder(binding.getRoot(), binding)
    }

    /**
     * Headers come first, then items, then footers. With 2 headers, 3 items and 1 footer, position
     * 3 gives items[1] and position 5 gives footerItems[0].
     */
    fun getItem(position: Int): BindingItem {
        return if (position < headerItems.size) headerItems[position]
        else if (position >= headerItems.size + items.size) footerItems[position - headerItems.size - items.size]
        else items[position - headerItems.size]
    }
}
