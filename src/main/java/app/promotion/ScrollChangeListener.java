/*
 * Lets the host's behavior be dragged only while the watched view has scrollY 0; any nonzero
 * scrollY turns dragging off.
 */
package app.promotion;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final PromoFragment host;

    public ScrollChangeListener(PromoFragment promoFragment) {
        this.host = promoFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.host.getBehavior().setDraggable(scrollY == 0);
    }
}
