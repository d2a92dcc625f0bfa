package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.EventData;
import kr.co.tordedor.httpsguard.PulsatorLayout;
import kr.co.tordedor.httpsguard.main.MenuButton;
import kr.co.tordedor.httpsguard.promotion.PromotionView;
import app.promotion.Promotion;

/**
 * Holds the main screen views. The binding's setters of promotionVisible and eventData raise their
 * dirty bits. promotion and ads have no dirty bit of their own: their setters rebind the whole
 * binding. The views pick the values up only in a pass whose mask covers their bit.
 */
public abstract class MainContentBindingBase extends AppViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout backgroundLayout;
    public final TextView stateContent;
    public final TextView stateDescription;
    public final View rippleBackground;
    public final MenuButton actionButton;
    public final ImageView stateButton;
    public final FrameLayout stateLayout;
    public final Switch vpnSwitch;
    public final PromotionView promotionView;
    public final PulsatorLayout rippleView;
    public final LinearLayout titleLayout;
    public Promotion promotion;
    public Boolean ads;
    public EventData eventData;
    public Boolean promotionVisible;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainContentBindingBase(final View view, final FrameLayout backgroundLayout, final TextView stateContent, final TextView stateDescription, final View rippleBackground, final MenuButton actionButton, final ImageView stateButton, final FrameLayout stateLayout, final Switch vpnSwitch, final PromotionView promotionView, final PulsatorLayout rippleView, final LinearLayout titleLayout) {
        // 0 local fields means nothing is observed, so changes reach the views only through dirty
        // bits.
        super(null, view, 0);
        this.backgroundLayout = backgroundLayout;
        this.stateContent = stateContent;
        this.stateDescription = stateDescription;
        this.rippleBackground = rippleBackground;
        this.actionButton = actionButton;
        this.stateButton = stateButton;
        this.stateLayout = stateLayout;
        this.vpnSwitch = vpnSwitch;
        this.promotionView = promotionView;
        this.rippleView = rippleView;
        this.titleLayout = titleLayout;
    }

    /**
     * Shows the promotion in place of the content layout. Implementations store the value, raise
     * its dirty bit and request a rebind.
     */
    public abstract void setPromotionVisible(final Boolean promotionVisible);

    /**
     * Binds a footer promotion; the field has no dirty bit of its own, so the whole binding is
     * rebound.
     */
    public final void setPromotion(final Promotion promotion) {
        this.promotion = promotion;
        this.invalidateAll();
    }

    /** Menu badge, bound to MenuButton.setMenuSelected. */
    public final void setAds(final Boolean ads) {
        this.ads = ads;
        this.invalidateAll();
    }
}
