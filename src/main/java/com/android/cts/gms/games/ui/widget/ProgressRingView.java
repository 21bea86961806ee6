/*
 * Pie-wedge view for level progress: the sweep is progress times the animated fraction, and
 * nothing is drawn until a paint is set.
 */
package com.android.cts.gms.games.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class ProgressRingView extends View implements ValueAnimator.AnimatorUpdateListener {
    Paint paint;
    float progress;
    float fraction;

    public ProgressRingView(Context context) {
        super(context);
    }

    public final void onDraw(Canvas canvas) {
        if (this.paint == null) {
            return;
        }
        // Wedge starts at 45° (clockwise, so bottom-right) with its sweep truncated to whole
        // degrees; e.g. progress 0.25 at fraction 0.5 sweeps 90 × 0.5 = 45°.
        canvas.drawArc(new RectF(canvas.getClipBounds()), 45.0f, (float) ((int) ((this.fraction * this.progress) * 360.0f)), true, this.paint);
    }

    /**
     * Takes the animator's 0-to-1 value as the fraction and redraws.
     */
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        invalidate();
    }
}
