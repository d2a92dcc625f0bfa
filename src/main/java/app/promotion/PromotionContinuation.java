/*
 * Carries resume state for PromoFetcher.fetchPromo.
 */
package app.promotion;

public final class PromotionContinuation extends Z3.c {

    // resumed value and state label of the suspended fetch
    public Object result;
    public int label;
    public final PromoFetcher fetcher;

    public PromotionContinuation(PromoFetcher promoFetcher, Z3.c cVar) {
        super(cVar);
        this.fetcher = promoFetcher;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // Stores the resumed value in result first, then sets the sign bit of label before calling
        // fetchPromo again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchPromo(this);
    }
}
