/*
 * Base screen with a toolbar and a list. Subclasses supply the title and the rows, and this class
 * appends a footer, builds the adapter and sends row clicks to each item's click listeners.
 * onCreate does the first fill. loadItems rebuilds everything with a new list and adapter, while
 * notifyAdapter only refreshes the current adapter. The toolbar's home button goes back when there
 * is no parent intent, and otherwise calls l_2.d.
 */
package kr.co.tordedor.httpsguard.listview

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick

import java.util.LinkedList

import kr.co.tordedor.httpsguard.R

import listitem.FooterItem
import listitem.ListItem
import listitem.ListItemAdapter

import w.l_2

abstract class ListActivity : AppCompatActivity() {
    @BindView
    lateinit var toolBar: Toolbar

    @BindView
    lateinit var listView: ListView

    abstract val toolbarTitle: String

    /**
     * A clicked position i is read as items[i], so this list must be the same one the current
     * adapter shows.
     */
    var items: LinkedList<Any> = LinkedList()
    var adapter: ListItemAdapter? = null

    abstract fun populateItems(items: LinkedList<Any>)

    fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
    }

    fun loadItems() {
        val items = LinkedList<Any>()

        populateItems(items)
        // The footer is added after populateItems, so it is always the last row: three populated
        // items give four rows, with the footer at index 3.
        items.add(FooterItem(20)) // footer

        // The old list is replaced, not cleared, so any reference a subclass kept to it is no
        // longer shown.
        this.items = items
        this.adapter = ListItemAdapter(this.items)
        listView.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        ButterKnife.a(window.decorView, this)

        window.statusBarColor = Color.parseColor("#33235b")
        toolBar.setTitle(toolbarTitle)
        toolBar.setTitleTextColor(Color.parseColor("#FFFFFF"))
        setSupportActionBar(toolBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // toolbarTitle and populateItems run during onCreate, so any subclass state they read must
        // already be set up by then.
        populateItems(items)
        items.add(FooterItem(20)) // footer

        adapter = ListItemAdapter(items)
        listView.adapter = adapter
    }

    @OnItemClick
    open fun onItemClick(listView: AdapterView<*>?, i: Int) {
        // Every clickable row must be a ListItem for this cast to succeed.
        val item = items[i] as ListItem
        item.clickListeners.forEach { clickListener: () -> Unit -> clickListener() } // execute click listeners.
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            if(parentActivityIntent == null) onBackPressed()
            else {
                l_2.d(this)
            }
            // Returning true marks the home press as handled, so the superclass does not process
            // it as well.
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
