package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import y0.W_2
import y0.x_2

class MergedItemAdapter : x_2<W_2>() {

    /**
     * All three lists must be assigned before the adapter is queried; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<BindingItem>
    lateinit var footerItems: ArrayList<BindingItem>
    lateinit var headerItems: ArrayList<BindingItem>

    var itemHeight = 0
    var itemWidth = 0

    override fun a(): Int = items.size + headerItems.size + footerItems.size
    override fun b(position: Int): Long = position.toLong()
    override fun c(position: Int): Int = getItem(position).getViewType()

    override fun d(holder: W_2, position: Int) {
        val vh = holder as ItemViewHolder
        val binding = getItem(position)
        vh.itemView.setOnClickListener(ItemClickListener(binding, position))
        vh.itemView.setOnLongClickListener(ItemLongClickListener(binding, position))
        binding.bind(
            vh.itemView,
            vh.binding,
            itemWidth,
            itemHeight
        )
    }

    override fun e(parent: ViewGroup, viewType: Int): W_2 {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // viewType is passed straight in as the layout resource, so getViewType must return a
        // layout id.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return ItemViewHolder(binding.getRoot(), binding)
    }

    /**
     * Order is headers, items, footers. With 2 headers, 5 items and 1 footer, position 3 maps to
     * items[1] and position 7 maps to footerItems[0].
     */
    fun getItem(position: Int): BindingItem {
        return if (position < headerItems.size) headerItems[position]
        else if (position >= headerItems.size + items.size) footerItems[position - headerItems.size - items.size]
        else items[position - headerItems.size]
    }
}
