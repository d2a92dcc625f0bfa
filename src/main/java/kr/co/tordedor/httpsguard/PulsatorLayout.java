/*
 * Draws a repeating pulse of circles. build adds four full-size child circle views and one
 * AnimatorSet that scales each circle from 0 to 1 while fading it from opaque to clear, staggered
 * so the circles follow one another. onMeasure works out the shared centre and radius the circles
 * draw with, and the paint setters redraw every circle. The start and stop methods test isStarted,
 * so repeated calls do nothing, and detaching from the window cancels the set.
 */
package kr.co.tordedor.httpsguard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.PulsatorAnimatorListener;
import app.ui.PulsatorCircleView;

/**
 * Pulse ("ripple") behind the main screen's power button: a few circles that grow from the centre
 * and fade out, one after another. Each circle is a {@link PulsatorCircleView} that draws with this
 * layout's centre, radius and paint; {@link PulsatorAnimatorListener} keeps {@link #isStarted} in
 * step with the animation.
 */
public class PulsatorLayout extends RelativeLayout {
    private static final int COUNT = 4;
    /**
     * One pulse lasts 7000 ms, and with COUNT 4 a new circle begins every quarter of that cycle.
     */
    private static final int DURATION = 7000;

    public final List<PulsatorCircleView> views = new ArrayList<>();
    public AnimatorSet animatorSet;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;
    public float centerX;
    public float centerY;
    public boolean isStarted;
    private int color = Color.rgb(0, 116, 193);

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.color);
        build();
    }

    /** Draws the circles as rings (true) or as filled discs (false). */
    public void setUseStroke(boolean useStroke) {
        this.paint.setStyle(useStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        // A ring is 2 dp wide, for example 6 px at density 3, and a filled disc uses width 0;
        // radius picks up the new width only at the next measure pass, because this call only
        // invalidates.
        this.paint.setStrokeWidth(useStroke ? 2 * getResources().getDisplayMetrics().density : 0f);
        invalidateViews();
    }

    public void setColor(int color) {
        // Setting the same colour again skips the redraw.
        if (color != this.color) {
            this.color = color;
            this.paint.setColor(color);
            invalidateViews();
        }
    }

    public synchronized void startRippleAnimation() {
        // isStarted is kept by PulsatorAnimatorListener, so a second start call leaves a running
        // pulse alone.
        if (this.animatorSet != null && !this.isStarted) {
            this.animatorSet.start();
        }
    }

    public synchronized void stopRippleAnimation() {
        if (this.animatorSet != null && this.isStarted) {
            // end() moves each animator to its end value, which is full scale and zero alpha, so
            // the circles stop out of sight.
            this.animatorSet.end();
        }
    }

    private void invalidateViews() {
        for (PulsatorCircleView view : this.views) {
            view.invalidate();
        }
    }

    private void build() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        List<Animator> animators = new ArrayList<>();
        for (int index = 0; index < COUNT; index++) {
            PulsatorCircleView view = new PulsatorCircleView(this, getContext());
            // Each circle starts at its animators' start values, scale 0 and alpha 1, so it stays
            // invisible until its delay runs out.
            view.setScaleX(0f);
            view.setScaleY(0f);
            view.setAlpha(1f);
            addView(view, index, layoutParams);
            this.views.add(view);
            // The per-circle delay is index × 7000 / 4, which gives 0, 1750, 3500 and 5250 ms.
            long delay = (long) index * DURATION / COUNT;
            animators.add(pulse(ObjectAnimator.ofFloat(view, "ScaleX", 0f, 1f), delay));
            animators.add(pulse(ObjectAnimator.ofFloat(view, "ScaleY", 0f, 1f), delay));
            animators.add(pulse(ObjectAnimator.ofFloat(view, "Alpha", 1f, 0f), delay));
        }
        this.animatorSet = new AnimatorSet();
        // playTogether starts all twelve animators (three per circle) at once, and their own start
        // delays do the staggering.
        this.animatorSet.playTogether(animators);
        this.animatorSet.setInterpolator(new LinearInterpolator());
        // setDuration on the set gives every child animator a duration of 7000 ms; the start
        // delays stay as they are.
        this.animatorSet.setDuration(DURATION);
        this.animatorSet.addListener(new PulsatorAnimatorListener(this));
    }

    private static ObjectAnimator pulse(ObjectAnimator animator, long delay) {
        // Infinite RESTART repeats each grow-and-fade cycle, and the start delay applies only
        // before the first run, so the offsets between circles persist.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        return animator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a 400×300 area with no padding, the centre is (200, 150) and radius is 150 minus the
        // stroke width.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        this.centerX = width * 0.5f;
        this.centerY = height * 0.5f;
        this.radius = Math.min(width, height) * 0.5f - this.paint.getStrokeWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animatorSet != null) {
            // The animators repeat without end, so without this cancel they would keep running
            // after the view leaves its window.
            this.animatorSet.cancel();
        }
    }
}
