/*
 * Shows a list of strings in item_app rows, writing each string into the item_app_name text view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import java.util.LinkedList
import kr.co.tordedor.httpsguard.R

class StringListAdapter : BaseAdapter() {
    /**
     * Must be assigned before the adapter is attached, or any access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: LinkedList<String>

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val context = parent.context
        val str = items[position]
        var inflate = view
        // A recycled row is reused and only its text is replaced; a new row is inflated only when
        // none is offered.
        if (inflate == null) {
            val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
            inflate = layoutInflater.inflate(R.layout.item_app, parent, false)
        }
        (inflate!!.findViewById<View>(R.id.item_app_name) as TextView).text = str
        return inflate
    }
}
