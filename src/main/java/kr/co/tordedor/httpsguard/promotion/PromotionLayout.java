/*
 * Draws a promotion background: a diagonal three-color gradient across the whole view, with a
 * fixed bitmap drawn over it and anchored to the bottom-right corner. onSizeChanged builds the
 * shader from backgroundGradient and stores it in gradient. onDraw paints that shader, then
 * computes a destination rect and draws the bitmap. srcRect and dstRect are reused on every draw.
 */
package kr.co.tordedor.httpsguard.promotion;

import app.promotion.BackgroundGradient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kr.co.tordedor.httpsguard.R;

public final class PromotionLayout extends FrameLayout {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one paint carries the gradient shader for both draw
     * calls.
     */
    public final Paint paint = new Paint(1);

    public final Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.promotion_background);

    public final Rect srcRect = new Rect();

    public final Rect dstRect = new Rect();

    public BackgroundGradient backgroundGradient;

    public LinearGradient gradient;

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this call neither the gradient nor the
        // bitmap is drawn.
        setWillNotDraw(false);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Nothing is drawn until the view has a size; a zero width would also make ratioView
        // divide by zero.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        Bitmap bitmap = this.backgroundBitmap;
        int bitmapWidth = bitmap.getWidth();
        Rect rect = this.srcRect;
        rect.right = bitmapWidth;
        rect.bottom = bitmap.getHeight();
        rect.left = 0;
        rect.top = 0;

        // 1: scale to the view height, -1: scale to the view width,
        // 0: bitmap is smaller than the view and is drawn unscaled at the bottom right
        int direction;
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth2 = bitmap.getWidth();
        float ratioBitmap = bitmapHeight / (float) bitmapWidth2;
        float ratioView = viewHeight / (float) viewWidth;

        if (ratioBitmap > ratioView) {
            direction = 1;
        } else {
            direction = -1;
        }
        if (rect.width() < viewWidth && rect.height() < viewHeight) {
            direction = 0;
        }

        Rect rect2 = this.dstRect;
        // A 400x300 bitmap in a 300x200 view gives direction 1: scale 200/300, cropW = (int)(300 -
        // 266.7) = 33, dst (33,0,300,200). A 400x200 bitmap in a 300x300 view gives -1: scale
        // 0.75, cropH = 150, dst (0,150,300,300). A 100x50 bitmap in a 300x200 view gives 0 and
        // dst (200,150,300,200).
        if (direction != -1) {
            if (direction != 1) {
                int fallbackHeight = rect.height();
                rect2.set(viewWidth - rect.width(), viewHeight - fallbackHeight, viewWidth, viewHeight);
            } else {
                float scaledH = (float) viewHeight / rect.height();
                int cropW = (int) (viewWidth - (rect.width() * scaledH));
                rect2.set(cropW, 0, viewWidth, viewHeight);
            }
        } else {
            float scaledW = (float) viewWidth / rect.width();
            int cropH = (int) (viewHeight - (rect.height() * scaledW));
            rect2.set(0, cropH, viewWidth, viewHeight);
        }

        Paint paint = this.paint;
        paint.setShader(this.gradient);
        // The gradient fills the view first so the bitmap lands on top of it.
        canvas.drawRect(0.0f, 0.0f, viewWidth, viewHeight, paint);

        canvas.drawBitmap(bitmap, rect, rect2, paint);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        double radians = Math.toRadians(20.0d);
        float width = w;
        // The gradient line runs from the top-left corner at 20 degrees below horizontal, with a
        // length equal to the width; for w = 1000, endX ≈ 940 and endY ≈ 342.
        float endX = width * (float) Math.cos(radians);
        float endY = width * (float) Math.sin(radians);

        String colorStart;
        String colorMiddle;
        String colorEnd;

        // backgroundGradient is read only here, so a change takes effect at the next size change. A
        // null value gives a fully transparent gradient.
        BackgroundGradient bgGradientObj = this.backgroundGradient;
        if (bgGradientObj != null) {
            colorStart = bgGradientObj.left.toString();
            colorMiddle = bgGradientObj.middle.toString();
            colorEnd = bgGradientObj.right.toString();
        } else {
            colorStart = "#00000000";
            colorMiddle = "#00000000";
            colorEnd = "#00000000";
        }

        // With stops at 0.3, 0.7 and 1.0 and CLAMP, the start color fills the first 30% of the
        // line and the end color fills everything past its end. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        LinearGradient linearGradient = new LinearGradient(
                0.0f,
                0.0f,
                endX,
                endY,
                new int[]{
                        Color.parseColor(colorStart),
                        Color.parseColor(colorMiddle),
                        Color.parseColor(colorEnd)
                },
                new float[]{0.3f, 0.7f, 1.0f},
                Shader.TileMode.CLAMP
        );

        this.gradient = linearGradient;
    }
}
