/*
 * Supplies one list row in one of three layouts, chosen by layoutKind: 0 for a menu row, 1 for a
 * promotion row, and any other value for a title/subtitle pair row. getLayoutId picks the layout
 * resource, and bind casts the binding to the matching generated class, so the two must stay in
 * step or the cast throws ClassCastException. Each bind path first runs the base class bind, then
 * applies the horizontal padding and the title and description text.
 */
package app.ui

import actions.ActionRunner
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import kr.co.tordedor.httpsguard.App
import app.databinding.ItemTextBinding
import app.databinding.ItemTextBindingBase
import app.databinding.PairTextBaseBinding
import app.databinding.PairTextBinding
import app.databinding.TwoTextBinding
import dimens.DimensUtils
import kr.co.tordedor.httpsguard.MenuActivity
import kr.co.tordedor.httpsguard.R
import app.ui2.LayoutListener
import app.network2.PreferenceUtils
import app.list.RowClickAction
import app.main.handlers.VersionPrefsTask

class BindingItem : app.list.BindingItem {

    val layoutKind: Int
    val title: String
    val description: String

    /**
     * The click action gets mode 2 only for the pair layout (layoutKind 2) and 0 otherwise; the
     * meta source is passed through untouched.
     */
    constructor(title: String, description: String, metaSource: Function0<*>, layoutKind: Int) :
        super(RowClickAction(metaSource, if (layoutKind == 2) 2 else 0)) {
        this.layoutKind = layoutKind
        this.title = title
        this.description = description
    }

    /**
     * Items built from an ActionProvider always use the menu layout (kind 0) and run the task
     * through ActionRunner with mode 2.
     */
    constructor(title: String, description: String, task: ActionProvider) : super(ActionRunner(2, task)) {
        this.layoutKind = 0
        this.title = title
        this.description = description
    }

    override fun bind(itemView: View, binding: ViewDataBinding, pad_start: Int, pad_end: Int) {
        when (layoutKind) {
            0 -> bindMenuItem(itemView, binding, pad_start, pad_end)
            1 -> bindPromoItem(itemView, binding, pad_start, pad_end)
            else -> {
                super.bind(itemView, binding, pad_start, pad_end)
                val pairTextBaseBinding = binding as PairTextBaseBinding
                pairTextBaseBinding.root.setPaddingRelative(pad_start, 0, pad_end, 0)
                val pairTextBinding = pairTextBaseBinding as PairTextBinding
                pairTextBinding.setTitle(this.title)
                pairTextBaseBinding.setSubtitle(this.description)
                val windowManager = App.appContext.getSystemService("window") as WindowManager
                val defaultDisplay = windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getSize(point)
                // Screen width minus 30dp of horizontal margin
                val width = point.x - DimensUtils.dpToPx(30).toInt()
                // The title may take six tenths of the usable width, and the integer division runs
                // first, so a width of 1055 px gives 105 * 6 = 630 px.
                pairTextBaseBinding.setTitleMaxWidth(width / 10 * 6)
                pairTextBaseBinding.setSubtitleMaxWidth(width)
                val titleTextView = pairTextBaseBinding.titleView
                // The remaining work is deferred to a global layout pass on the title view, with
                // the computed width and the binding handed to VersionPrefsTask.
                titleTextView.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutListener(titleTextView, 1, VersionPrefsTask(width, binding))
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return when (layoutKind) {
            0 -> R.layout.item_menu2
            1 -> R.layout.item_promotion
            else -> R.layout.item_pair_text
        }
    }

    private fun bindMenuItem(itemView: View, binding: ViewDataBinding, pad_start: Int, pad_end: Int) {
        super.bind(itemView, binding, pad_start, pad_end)
        val base = binding as ItemTextBindingBase
        base.root.setPaddingRelative(pad_start, 0, pad_end, 0)
        val itemTextBinding = base as ItemTextBinding
        itemTextBinding.setTitle(this.title)
        base.setSubtitle(this.description)
        val preferenceUtils = MenuActivity.FACTORY.value as PreferenceUtils
        // The row is highlighted while the stored menu.top.ad.last.id value is below 2; a missing
        // key reads as 0, so the row is highlighted by default.
        base.setHighlighted(PreferenceUtils.getPreferences().getInt("menu.top.ad.last.id", 0) < 2)
        base.iconView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(App.appContext, R.drawable.ic_world))
    }

    private fun bindPromoItem(itemView: View, binding: ViewDataBinding, pad_start: Int, pad_end: Int) {
        super.bind(itemView, binding, pad_start, pad_end)
        val two_binding = binding as TwoTextBinding
        two_binding.root.setPaddingRelative(pad_start, 0, pad_end, 0)
        two_binding.setTitle(this.title)
        two_binding.setSubtitle(this.description)
    }
}
