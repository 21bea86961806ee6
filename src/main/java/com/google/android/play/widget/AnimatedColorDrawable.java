package com.google.android.play.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A solid colour that pulses, fading between a third of its alpha and all of it, after a start
 * delay; start and stop run and end the pulse.
 */
public class AnimatedColorDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {
    private final Paint paint = new Paint();
    private final int alpha;
    private final ValueAnimator animator;

    public AnimatedColorDrawable(int color, int startDelayMs) {
        paint.setColor(color);
        // The colour's own alpha counts as full; the pulse scales down from it.
        alpha = paint.getAlpha();
        // A fraction of that alpha: at alpha 255, values from 1/3 to 1 give 85 to 255.
        animator = ValueAnimator.ofFloat(1f / 3f, 1f);
        animator.setDuration(1000L);
        animator.setStartDelay(startDelayMs);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
    }

    public void start() {
        // isStarted is already true during the start delay, so a second start does not restart the
        // delay.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
        // Restores the full alpha so a stopped drawable is not left part-way through a fade.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        paint.setAlpha(Math.round(alpha * (Float) animation.getAnimatedValue()));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Sets the paint directly. A running pulse overwrites it on its next frame, and stop
        // restores the alpha from the constructor.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
