/*
 * Binds the main screen: fourteen views are mapped and the base receives eleven of them. Four
 * variables drive content and promotion visibility, the event view, the menu button state and the
 * promotion content. setEventData and setVisible raise their bits and ask for a rebind.
 * executeBindings copies and clears the bits, then updates only the views whose mask includes a
 * raised bit. The bits are 0x1 promotionData, 0x2 checked, 0x4 eventData, 0x8 visible and 0x10
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.EventData;
import kr.co.tordedor.httpsguard.PulsatorLayout;
import kr.co.tordedor.httpsguard.event.EventView;
import kr.co.tordedor.httpsguard.main.MenuButton;
import kr.co.tordedor.httpsguard.promotion.PromotionView;
import app.promotion.Promotion;

public final class MainContentBinding extends MainContentBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentLayout;
    public final EventView eventView;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 come from these ids. Slots 1 to 4 are tagged views, and each has its tag
        // cleared in the constructor.
        MainContentBinding.sViewsWithIds.put(2131296636, 5);
        MainContentBinding.sViewsWithIds.put(2131296681, 6);
        MainContentBinding.sViewsWithIds.put(2131296492, 7);
        MainContentBinding.sViewsWithIds.put(2131296635, 8);
        MainContentBinding.sViewsWithIds.put(2131296637, 9);
        MainContentBinding.sViewsWithIds.put(2131296365, 10);
        MainContentBinding.sViewsWithIds.put(2131296366, 11);
        MainContentBinding.sViewsWithIds.put(2131296793, 12);
        MainContentBinding.sViewsWithIds.put(2131296541, 13);
    }

    public MainContentBinding(final View view) {
        this(view, mapBindings(null, view, 14, null, MainContentBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private MainContentBinding(final View view, final Object[] bindings) {
        super(view, (FrameLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[7], (MenuButton) bindings[3], (ImageView) bindings[8], (FrameLayout) bindings[5], (Switch) bindings[9], (PromotionView) bindings[1], (PulsatorLayout) bindings[6], (LinearLayout) bindings[12]);
        this.mDirtyFlags = -1L;
        // Slot 13 is cast but kept in no field.
        final LinearLayout linearLayout = (LinearLayout) bindings[13];
        this.frameLayout.setTag((Object) null);
        final LinearLayout contentLayout = (LinearLayout) bindings[2];
        (this.contentLayout = contentLayout).setTag((Object) null);
        final EventView eventView = (EventView) bindings[4];
        (this.eventView = eventView).setTag((Object) null);
        this.menuButton.setTag((Object) null);
        this.promotionView.setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // Only 0x10 is set at first. It is in every mask, so the first pass binds all five
            // bound views, including promotionData and checked, which no setter here marks.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Raising 0x4 rebinds only the event view on the next pass.
     */
    public final void setEventData(final EventData eventData) {
        this.eventData = eventData;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setVisible(final Boolean visible) {
        // Raising 0x8 recomputes both visibilities.
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        boolean isChecked;
        int promotionVisibility;
        int contentVisibility;
        synchronized (this) {
            // The bits are copied and zeroed in one locked step, so a setter racing the pass
            // either lands in this copy or raises its bit for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Promotion promotionData = this.promotionData;
        final Boolean checked = this.checked;
        final EventData eventData = this.eventData;
        final Boolean visible = this.visible;
        // 0x12 is checked or first pass, and a null checked means not selected.
        if ((mDirtyFlags & 0x12L) == 0x0L || checked == null) {
            isChecked = false;
        } else {
            isChecked = checked;
        }
        // 0x18 is visible or first pass, and a null visible counts as false.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            boolean isVisible;
            if (visible == null) {
                isVisible = false;
            } else {
                isVisible = visible;
            }
            long updatedFlags = mDirtyFlags;
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                if (isVisible) {
                    updatedFlags = (mDirtyFlags | 0x140L);
                } else {
                    updatedFlags = (mDirtyFlags | 0xA0L);
                }
            }
            // When set, the promotion is shown in place of the content layout
            if (isVisible) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
            if (isVisible) {
                promotionVisibility = 0;
            } else {
                promotionVisibility = 8;
            }
            mDirtyFlags = updatedFlags;
        } else {
            promotionVisibility = 0;
            contentVisibility = 0;
        }
        // For example, setVisible(true) raises 0x8: the content goes GONE and the promotion
        // VISIBLE. The event, menu and promotion bindings are skipped, since 0x8 lies outside
        // 0x14, 0x12 and 0x11.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.promotionView.setVisibility(promotionVisibility);
        }
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // 0x14 is eventData or first pass, and EventView.bind gets eventData as stored, null
            // included.
            EventView.bind(this.eventView, eventData);
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            MenuButton.setMenuSelected(this.menuButton, isChecked);
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            // 0x11 is promotionData or first pass.
            PromotionView.applyPromotion(this.promotionView, promotionData);
        }
    }

    /**
     * Raises the first-pass bit, which every mask in executeBindings includes, so the next pass
     * binds every view again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
