package kr.co.tordedor.httpsguard

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import app.ui2.BaseToolbarActivity
import com.google.android.gms.internal.measurement.F1_2
import compat.ColorResolver
import coroutines.AppScope
import coroutines.Launcher
import app.databinding.IndicatorListBaseBinding
import dialog.DialogParams
import helpers.Builder
import helpers.ListenerHolder
import kr.co.tordedor.httpsguard.core.Resource
import search.SearchCloseListener
import store.ResourceHolder
import store.ResourceLoader
import app.ui.DismissDialogListener
import app.ui.InternetAppScanCoroutine
import util.ListViewSetup
import app.ui.RateDialogClickListener
import app.ui.ResultCallback
import java.util.LinkedList

/**
 * Screen listing apps for the bypass list; the search box in the toolbar filters the list through
 * queryListener.
 */
class AppManagementActivity : BaseToolbarActivity() {
    lateinit var binding: IndicatorListBaseBinding

    lateinit var bypassList: ResourceHolder

    @JvmField
    var pendingList: LinkedList<String> = LinkedList()

    @JvmField
    val queryListener = ListenerHolder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateContent(R.layout.indicator_list_base) as IndicatorListBaseBinding
        setToolbarTitle(resources.getString(R.string.app_name_byPass))
        getAppBar()?.y(true)
        binding.apply {
            F1_2.t(listView, ListViewSetup(1, this@AppManagementActivity))
            indicator.visibility = View.VISIBLE
        }
        // Opened here and released in onDestroy; the two calls must stay paired so the resource is
        // freed once per activity instance.
        bypassList = ResourceLoader.open(ResultCallback(0))
        Launcher.launch(AppScope.instance, null, InternetAppScanCoroutine(this, null), 3)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_toolbar, menu)
        menu.findItem(R.id.search_action).actionView.run {
            this as SearchView
            // The SearchView's own text field is looked up so that both typed text and hint get
            // the dark color.
            findViewById<EditText>(androidx.appcompat.R.id.search_src_text).let {
                it.setTextColor(ColorResolver.getColor(it.context, R.color.dark))
                it.setHintTextColor(ColorResolver.getColor(it.context, R.color.dark))
            }
            // Without lifting the default width limit, the expanded search field would not span
            // the whole toolbar.
            maxWidth = Int.MAX_VALUE
            inputType = InputType.TYPE_CLASS_TEXT
            setOnQueryTextListener(queryListener)
            setOnCloseListener(SearchCloseListener(this@AppManagementActivity, 1, this))
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        Resource.release(bypassList.resource)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            // No early return here, so after showing the dialog the result comes from the
            // superclass.
            R.id.rate_item -> {
                val builder = Builder(this, R.style.AlertDialogCustom)
                val params = builder.payload as DialogParams
                params.title = getString(R.string.ac_rate)
                params.message = getString(R.string.rate_dialog)
                params.positiveText = getString(R.string.enter)
                params.positiveListener = RateDialogClickListener(this, 3)
                params.negativeText = getString(R.string.cancel)
                params.negativeListener = DismissDialogListener(0)
                builder.create().show()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        queryListener.refresh()
    }

    companion object { @JvmField val defaultIndex: Int = 0 }
}
