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
 * Holds the main screen views. The binding's setters of visible and eventData raise their dirty
 * bits. promotionData and checked are plain fields, so writing them raises no dirty bit. The views
 * pick them up only in a pass whose mask covers their bit.
 */
public abstract class MainContentBindingBase extends AppViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final MenuButton menuButton;
    public final ImageView iconView;
    public final FrameLayout badgeFrame;
    public final Switch toggleSwitch;
    public final PromotionView promotionView;
    public final PulsatorLayout pulsatorView;
    public final LinearLayout footerLayout;
    public Promotion promotionData;
    public Boolean checked;
    public EventData eventData;
    public Boolean visible;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainContentBindingBase(final View view, final FrameLayout frameLayout, final TextView titleText, final TextView subtitleText, final View divider, final MenuButton menuButton, final ImageView iconView, final FrameLayout badgeFrame, final Switch toggleSwitch, final PromotionView promotionView, final PulsatorLayout pulsatorView, final LinearLayout footerLayout) {
        // 0 local fields means nothing is observed, so changes reach the views only through dirty
        // bits.
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.menuButton = menuButton;
        this.iconView = iconView;
        this.badgeFrame = badgeFrame;
        this.toggleSwitch = toggleSwitch;
        this.promotionView = promotionView;
        this.pulsatorView = pulsatorView;
        this.footerLayout = footerLayout;
    }

    /**
     * Implementations store the value, raise its dirty bit and request a rebind.
     */
    public abstract void setVisible(final Boolean visible);
}
