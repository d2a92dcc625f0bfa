/*
 * Sizes a circular progress indicator and its container LinearLayout from width, height and
 * indicatorColor. Each setter raises its bit and asks for a rebind. executeBindings unboxes only
 * the values whose bit is raised and resizes the container, then scales and shifts the indicator
 * from CircleIndicator.defaultSize to the new size. The bits are 0x1 height, 0x2 width, 0x4
 * indicatorColor and 0x8 first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kr.co.tordedor.httpsguard.ui.CircleIndicator;
import runtime.KotlinIntrinsics;

public final class ProgressIndicatorBinding extends AppViewDataBinding {
    public final LinearLayout container;
    public final CircularProgressIndicator indicator;
    public Integer width;
    public Integer height;
    public Integer indicatorColor;
    public long mDirtyFlags;

    public ProgressIndicatorBinding(final View view) {
        // No ids are looked up: slot 0 is the container and slot 1 the indicator, and both are
        // found by tag.
        this(view, mapBindings(null, view, 2, null, null));
    }

    // Takes the views mapped once from the layout
    private ProgressIndicatorBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        final CircularProgressIndicator indicator = (CircularProgressIndicator) bindings[1];
        this.indicator = indicator;
        this.mDirtyFlags = -1L;
        final LinearLayout container = (LinearLayout) bindings[0];
        (this.container = container).setTag((Object) null);
        indicator.setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // Only the first-pass bit 0x8 is set. It lies in all three masks, so the first pass
            // applies width, height and color.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public final void setIndicatorColor(final Integer indicatorColor) {
        this.indicatorColor = indicatorColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    public final void setHeight(final Integer height) {
        this.height = height;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    public final void setWidth(final Integer width) {
        this.width = width;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        int heightValue;
        int widthValue;
        int colorValue;
        synchronized (this) {
            // Copying and then zeroing the bits under the lock lets a setter that runs during the
            // pass queue another one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer height = this.height;
        final Integer width = this.width;
        final Integer indicatorColor = this.indicatorColor;
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // safeUnbox turns a null into 0, so an unset height gives a zero-height container and
            // a zero Y scale.
            heightValue = ViewDataBinding.safeUnbox(height);
        } else {
            heightValue = 0;
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            widthValue = ViewDataBinding.safeUnbox(width);
        } else {
            widthValue = 0;
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            // A null color unboxes to 0, which as a color int is fully transparent.
            colorValue = ViewDataBinding.safeUnbox(indicatorColor);
        } else {
            colorValue = 0;
        }
        // The indicator is scaled and shifted from its default size to fit the container
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            final LinearLayout container = this.container;
            final float baseSize = CircleIndicator.defaultSize;
            KotlinIntrinsics.checkNotNull("view", container);
            // Width, height and baseSize are all pixels, as CircleIndicator passes them.
            container.getLayoutParams().width = widthValue;
            final CircularProgressIndicator view = this.indicator;
            KotlinIntrinsics.checkNotNull("view", view);
            // The scale is width over the default size, and the shift is half the difference,
            // negated. With a default of 100 px and a width of 60, the scale is 0.6 and
            // translationX is -20 px; a width above the default gives a positive shift.
            view.setScaleX(widthValue / baseSize);
            view.setTranslationX(-((baseSize - widthValue) / 2.0f));
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            final LinearLayout container = this.container;
            final float baseSize = CircleIndicator.defaultSize;
            KotlinIntrinsics.checkNotNull("view", container);
            // Height follows the same arithmetic on the Y axis under mask 0x9.
            container.getLayoutParams().height = heightValue;
            final CircularProgressIndicator view = this.indicator;
            KotlinIntrinsics.checkNotNull("view", view);
            view.setScaleY(heightValue / baseSize);
            view.setTranslationY(-((baseSize - heightValue) / 2.0f));
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            final CircularProgressIndicator indicator = this.indicator;
            final float baseSize = CircleIndicator.defaultSize;
            KotlinIntrinsics.checkNotNull("view", indicator);
            // The color is set only under 0xC, which is color or first pass, so a size change
            // leaves the color alone.
            indicator.setIndicatorColor(colorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
