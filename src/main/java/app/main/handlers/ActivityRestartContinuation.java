/*
 * Holds the state for a re-entrant call to MainActivity.bindPromotion. f stores the incoming value
 * in result, sets the sign bit of label and calls bindPromotion(null, this) on the owner fixed at
 * construction.
 */
package app.main.handlers;

import app.promotion.Promotion;

import Z3.c;

import kr.co.tordedor.httpsguard.main.MainActivity;

public final class ActivityRestartContinuation extends c {
    public MainActivity activity;
    public Object result;
    public int label;
    public Promotion viewModel;
    public final MainActivity owner;

    public ActivityRestartContinuation(
        final MainActivity owner,
        final c continuation
        ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
        return this.owner.bindPromotion(null, this);
    }
}
