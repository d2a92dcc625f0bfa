/*
 * Same shape as ActivityRestartContinuation, but re-enters the static
 * MainActivity.updateFooterBanner with owner and this. Setting the sign bit makes label negative
 * while keeping its low bits.
 */
package app.main.handlers;

import Z3.c;

import kr.co.tordedor.httpsguard.main.MainActivity;

// 재개 시 결과를 저장하고 표시 비트를 세운 뒤 다시 호출한다
public final class ActivityResultContinuation extends c {
    public MainActivity activity;
    public Object result;
    public int label;
    public final MainActivity owner;

    public ActivityResultContinuation(
        final MainActivity owner,
        final c continuation
    ) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object f(final Object p1) {
        result = p1;
        label |= 0x80000000;
        return MainActivity.updateFooterBanner(this.owner, this);
    }
}
