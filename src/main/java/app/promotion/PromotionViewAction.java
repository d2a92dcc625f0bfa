/*
 * A Function0 bound to a PromotionView and a which code. Invoking it calls fitToContent on the
 * view and returns Unit.
 */
package app.promotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.promotion.PromotionView;

public final class PromotionViewAction implements Function0 {

    public final int which;
    public final PromotionView view;

    public PromotionViewAction(PromotionView promotionView, int which) {
        this.which = which;
        this.view = promotionView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PromotionView promotionView = this.view;
        // Both branches end in fitToContent, so every which value has the same effect. Case 0 also
        // reads PromotionView.defaultFlag into a local.
        switch (this.which) {
            case 0:
                int defaultFlag = PromotionView.defaultFlag;
                promotionView.fitToContent();
                return unit;
            default:
                promotionView.fitToContent();
                return unit;
        }
    }
}
