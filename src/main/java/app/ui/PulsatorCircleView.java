/*
 * A view that draws one circle from its PulsatorLayout's center, radius and paint. These are read
 * afresh on every draw, so changing those fields and invalidating the view changes what is drawn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kr.co.tordedor.httpsguard.PulsatorLayout;

public final class PulsatorCircleView extends View {
    public final PulsatorLayout layout;

    public PulsatorCircleView(PulsatorLayout pulsatorLayout, Context context) {
        super(context);
        this.layout = pulsatorLayout;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        PulsatorLayout pulsatorLayout = this.layout;
        float cx = pulsatorLayout.centerX;
        float cy = pulsatorLayout.centerY;
        float radius = pulsatorLayout.radius;
        Paint paint = pulsatorLayout.paint;
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
