/*
 * Keeps PulsatorLayout.isStarted in step with its animator: true on start, false on end or cancel.
 * Repeats change nothing, so the flag stays true across repeating cycles until the animation ends
 * or is cancelled.
 */
package app.ui;

import android.animation.Animator;

import kr.co.tordedor.httpsguard.PulsatorLayout;

public final class PulsatorAnimatorListener implements Animator.AnimatorListener {
    public final PulsatorLayout pulsator;

    public PulsatorAnimatorListener(PulsatorLayout pulsatorLayout) {
        this.pulsator = pulsatorLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.pulsator.isStarted = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.pulsator.isStarted = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.pulsator.isStarted = true;
    }
}
