/*
 * Handles taps for several kinds of views, with type choosing the action and viewItem and payload
 * cast to whatever that action expects. Type 0 flips a toggle row and reports the new state, 1
 * opens an event link, 2 dismisses an event popup and stores its id, and any other type acts on a
 * footer promotion. Types 1 and 2 and the promotion path log a Firebase Analytics event whenever
 * they act. A type that does not match the objects given to the constructor fails at the cast with
 * ClassCastException.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import kr.co.tordedor.httpsguard.App
import app.databinding.SwitchItemBinding
import intents.IntentUtils
import java.util.Locale
import kr.co.tordedor.httpsguard.event.EventView
import kr.co.tordedor.httpsguard.main.MainActivity
import model.EventData
import app.promotion.BottomSheet
import app.promotion.PromoFragment
import app.promotion.Promotion

class ClickHandler(val viewItem: Any?, val type: Int, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        val obj = this.payload
        val obj2 = this.viewItem
        when (this.type) {
            0 -> {
                val toggleItem = obj2 as ToggleItem
                val checked = toggleItem.checked
                toggleItem.checked = !checked
                (obj as SwitchItemBinding).switchView.setChecked(checked)
                // The callback receives the flipped value, so a row that was unchecked reports
                // true.
                toggleItem.onToggle.invoke(toggleItem.checked)
            }
            1 -> {
                val id = (obj2 as EventData).id
                val bundle = Bundle()
                bundle.putInt("event_id", id)
                App.firebase.analytics.logEvent("event_popup_click", bundle)
                val context = view.context
                val uri = Uri.parse(obj as String)
                IntentUtils.openUri(context, uri)
            }
            2 -> {
                val id2 = (obj2 as EventData).id
                val bundle2 = Bundle()
                bundle2.putInt("event_id", id2)
                App.firebase.analytics.logEvent("event_popup_close", bundle2)
                val eventView = obj as EventView
                val context = eventView.context
                val tag = eventView.binding.container.tag
                // The container's tag must hold the event id as an Int; it is stored under
                // readEventId in the app preferences, and apply writes it asynchronously.
                val intValue = tag as Int
                val edit = AppUtils.getPrefs(context).edit()
                edit.putInt("readEventId", intValue)
                edit.apply()
                // The container is hidden and given a 300 ms fade from full to zero opacity.
                val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
                alphaAnimation.duration = 300L
                eventView.binding.container.setVisibility(4)
                eventView.binding.container.setAnimation(alphaAnimation)
            }
            else -> {
                val promotion = obj2 as Promotion
                val d = promotion.content.banner.urls
                val str2: String?
                if (d != null) {
                    val substring = Locale.getDefault().language
                    // The URL is looked up by the two-letter language code, e.g. "en". The
                    // "default" entry is used when that key is absent.
                    var str = d.get(if (substring.length == 0) "NONE" else substring) as String?
                    if (str == null) {
                        str = d.get("default") as String?
                    }
                    str2 = str
                } else {
                    str2 = null
                }
                val mainActivity = obj as MainActivity
                // An empty URL is treated like a missing one, so the bottom sheet is tried
                // instead; a promotion with neither a URL nor a bottom sheet does nothing and logs
                // nothing.
                if (str2 != null && str2.length > 0) {
                    val bundle3 = Bundle()
                    // The conversion event records the resolved URL itself as its id, not the
                    // promotion id.
                    bundle3.putString("id", str2)
                    App.firebase.analytics.logEvent("footer_promo_conversion_click", bundle3)
                    IntentUtils.openUri(mainActivity, Uri.parse(str2))
                } else {
                    val content = promotion.content
                    if (content.bottomSheet != null) {
                        val id = promotion.id
                        val bundle4 = Bundle()
                        bundle4.putString("id", id)
                        App.firebase.analytics.logEvent("footer_banner_click", bundle4)
                        val bs = content.bottomSheet
                        val promoFragment = PromoFragment()
                        val bundle5 = Bundle()
                        bundle5.putString("promotionId", id)
                        // The fragment receives the promotion id and the bottom sheet serialized
                        // with its generated serializer.
                        bundle5.putSerializable("preferences", D4.c.d.b(BottomSheet.Companion.serializer(), bs))
                        promoFragment.arguments = bundle5
                        promoFragment.show(mainActivity.supportFragmentManager, "promotion")
                    }
                }
            }
        }
    }
}
