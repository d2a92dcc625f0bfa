package kr.co.tordedor.httpsguard.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import app.databinding.MainContentBindingBase
import app.promotion.Promotion
import kr.co.tordedor.httpsguard.PulsatorLayout

/*
 * The names MainActivity uses for the views and variables of the activity_main binding, mapped to
 * the fields of MainContentBindingBase (same slots, see the binding's constructor).
 */

val MainContentBindingBase.stateLayout: FrameLayout get() = badgeFrame
val MainContentBindingBase.rippleView: PulsatorLayout get() = pulsatorView
val MainContentBindingBase.rippleBackground: View get() = divider
val MainContentBindingBase.stateButton: ImageView get() = iconView
val MainContentBindingBase.actionButton: MenuButton get() = menuButton
val MainContentBindingBase.titleLayout: LinearLayout get() = footerLayout
val MainContentBindingBase.vpnSwitch: Switch get() = toggleSwitch
val MainContentBindingBase.stateContent: TextView get() = titleText
val MainContentBindingBase.stateDescription: TextView get() = subtitleText

/** The bound footer promotion (binding variable `promotion`). */
val MainContentBindingBase.promotion: Promotion? get() = promotionData

/** Binds a footer promotion; the field has no dirty bit of its own, so the whole binding is rebound. */
fun MainContentBindingBase.setPromotion(promotion: Promotion?) {
    promotionData = promotion
    invalidateAll()
}

/** Shows the promotion in place of the content layout (binding variable `promotionVisible`). */
fun MainContentBindingBase.setPromotionVisible(visible: Boolean) {
    setVisible(visible)
}

/** Menu badge (binding variable `ads`, bound to MenuButton.setMenuSelected). */
fun MainContentBindingBase.setAds(ads: Boolean) {
    checked = ads
    invalidateAll()
}
