/*
 * Shows a searchable list of apps under a toolbar titled with app_name_byPass, while
 * scanInternetApps fills it in the background. onCreate inflates the layout, shows the indicator,
 * acquires the bypass list resource and starts the scan. The search view from the options menu
 * forwards queries to queryListener, and that same listener is refreshed on every resume. The
 * resource is released by its key in onDestroy, so it is held only while the activity exists.
 */
package kr.co.tordedor.httpsguard

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import app.ui2.BaseToolbarActivity
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.databinding.IndicatorListBaseBinding
import search.SearchQueryListener
import kr.co.tordedor.httpsguard.core.Resource
import search.SearchCloseListener
import kr.co.tordedor.httpsguard.core.ResourceManager
import app.ui.DismissDialogListener
import app.ui.scanInternetApps
import app.ui.AppItem
import app.ui.DeferredAction
import app.ui.RateDialogClickListener
import app.ui.ResultCallback
import java.util.LinkedList
import app.compat.InsetsSupport

class AppManagementActivity : BaseToolbarActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: IndicatorListBaseBinding

    /**
     * Acquired in onCreate and released by key in onDestroy, so each activity instance holds
     * exactly one.
     */
    lateinit var bypassList: Resource

    @JvmField
    var pendingList: LinkedList<AppItem> = LinkedList()

    @JvmField
    val queryListener = SearchQueryListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateContent(R.layout.indicator_list_base) as IndicatorListBaseBinding
        setToolbarTitle(resources.getString(R.string.app_name_byPass))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.apply {
            // The list view gets its window insets through a ResultCallback tagged 1 that holds
            // this activity.
            InsetsSupport.setOnApplyWindowInsetsListener(listView, ResultCallback(1, this@AppManagementActivity))
            indicator.visibility = View.VISIBLE
        }
        bypassList = ResourceManager.Companion.createDpiBypassingAppList(DeferredAction(0))
        // The scan runs on GlobalScope, so its lifetime is not tied to this activity's.
        GlobalScope.launch { scanInternetApps(this@AppManagementActivity) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_toolbar, menu)
        // The cast fails with ClassCastException if the menu's search_action ever uses a different
        // action view.
        menu.findItem(R.id.search_action).actionView.run {
            this as SearchView
            // search_src_text is the AppCompat id of the text field inside SearchView; ?.let skips
            // recoloring if the field is not found.
            findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.let {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.dark))
                it.setHintTextColor(ContextCompat.getColor(it.context, R.color.dark))
            }
            // An unbounded max width lets the expanded search field take the whole toolbar.
            maxWidth = Int.MAX_VALUE
            inputType = InputType.TYPE_CLASS_TEXT
            setOnQueryTextListener(queryListener)
            // The close listener gets both this activity and the SearchView itself.
            setOnCloseListener(SearchCloseListener(this@AppManagementActivity, 1, this))
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        Resource.release(bypassList.key)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.rate_item -> {
                val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                builder.setTitle(getString(R.string.ac_rate))
                builder.setMessage(getString(R.string.rate_dialog))
                // Only the positive button carries this activity, through RateDialogClickListener
                // tagged 3.
                builder.setPositiveButton(getString(R.string.enter), RateDialogClickListener(this, 3))
                builder.setNegativeButton(getString(R.string.cancel), DismissDialogListener(0))
                builder.create().show()
            }
        }

        // The rate branch has no return, so it also reaches here and returns super's result after
        // showing the dialog.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the search listener's state each time the activity comes back to the
        // foreground.
        queryListener.refresh()
    }

    /**
     * Constant 0, exposed as a static Java field.
     */
    companion object { @JvmField val defaultIndex: Int = 0 }
}
