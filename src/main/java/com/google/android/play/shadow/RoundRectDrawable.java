/*
 * Fills a round rectangle inset from the drawable's bounds by the shadow size, and reports that
 * same rectangle as its outline. The platform shadow then lines up with the drawn fill.
 */
package com.google.android.play.shadow;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

/**
 * A ColorStateDrawable subclass that draws and outlines a round-cornered rectangle.
 */
final class RoundRectDrawable extends ColorStateDrawable {
    private final RectF roundRect = new RectF();
    private final Rect outlineRect = new Rect();

    RoundRectDrawable(ColorStateList colors, float radius, float shadowSize) {
        super(colors, radius, shadowSize);
    }

    public final void draw(Canvas canvas) {
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
    }

    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        outlineRect.set(bounds);
        // Example: bounds (0, 0, 100, 60) with a shadow size of 2.5 round up to an inset of 3,
        // giving (3, 3, 97, 57) for both the fill and the outline.
        outlineRect.inset((int) Math.ceil(shadowSize), (int) Math.ceil(shadowSize));
        roundRect.set(outlineRect);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void getOutline(Outline outline) {
        outline.setRoundRect(outlineRect, cornerRadius);
    }

    /**
     * Alpha and colour filters are ignored; only the paint colour set by ColorStateDrawable
     * affects the fill.
     */
    public final void setAlpha(int alpha) {}

    public final void setColorFilter(ColorFilter cf) {}
}
