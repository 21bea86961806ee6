/*
 * Draws three lines whose angles and lengths are interpolated by a progress value, in unit
 * coordinates scaled to the bounds. setProgress and setBackArrow change the progress and request a
 * redraw, and draw derives every line from it.
 */
package com.google.android.play.search;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable} for the {@link PlaySearchNavigationButton}. Its three
 * lines are rotated and resized according to a progress between 0 and 1.
 */
public final class NavigationIconDrawable extends Drawable {
    private static final float SQRT_2_OVER_2;
    private final Paint paint = new Paint();
    private final boolean flipped;
    private float scale;
    private float progress = 1.0f;

    public NavigationIconDrawable(final int color) {
        this.paint.setColor(color);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setStrokeWidth(0.286f);
        this.paint.setAntiAlias(true);
        this.flipped = false;
    }

    @Override
    protected final void onBoundsChange(final Rect bounds) {
        // In drawing units, half the smaller side equals 1.286. At progress 0 the middle line
        // spans ±1.143, and the square cap adds half the 0.286 stroke, 0.143, so 2 × 1.286 = 2.572
        // fits the smaller side exactly.
        this.scale = Math.min(bounds.width(), bounds.height())
          / 2.572f;
        this.paint.setStrokeWidth(0.286f);
    }

    @Override
    public final void draw(final Canvas canvas) {
        canvas.save();

        canvas.translate(getBounds().centerX(),
            getBounds().centerY());
        canvas.scale(this.scale,
            this.scale);

        // Progress 1 gives no rotation and progress 0 a half turn.
        final float rotation = 180.0f * (1.0f - this.progress);
        canvas.rotate((this.flipped ? 180 : 0) + rotation);

        // Progress 1 gives 0.857 and progress 0 gives 1.143.
        float horizontalLength =
          (1.0f + (0.5f - this.progress) * 0.286f);

        canvas.drawLine(-horizontalLength,
          0.0f,
          horizontalLength,
          0.0f,
          this.paint);

        // At progress 1 the outer lines turn by ±45° and their half-length becomes 0.707. At
        // progress 0 they stay horizontal with half-length 1.143, so all three lines are parallel
        // and 0.707 apart.
        float rotationDiff = this.progress * 45.0f;
        float finalDiff = SQRT_2_OVER_2;
        float diffDiff = this.progress * (finalDiff - horizontalLength);
        float verticalLength = horizontalLength + diffDiff;

        canvas.rotate(rotationDiff);

        canvas.drawLine(-verticalLength, finalDiff, verticalLength, finalDiff, this.paint);

        // Undoes the first turn and turns by the same amount the other way, so the two outer lines
        // mirror each other.
        canvas.rotate(-2.0f * rotationDiff);
        canvas.drawLine(-verticalLength,
          -finalDiff,
          verticalLength,
          -finalDiff,
          this.paint);

        canvas.restore();
    }

    public final void setProgress(final float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public final void setBackArrow(final boolean useBackArrow) {
        // true selects progress 0 and false selects progress 1.
        setProgress(useBackArrow ? 0.0f : 1.0f);
    }

    @Override
    public final void setAlpha(final int alpha) {
      this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
      return PixelFormat.TRANSPARENT;
    }

    static {
        SQRT_2_OVER_2 = (float) (Math.sqrt(2.0) / 2.0);
    }
}
