package com.google.android.play.shadow;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable with a solid color fill. The color is stateful and allows for use in
 * ColorStateLists.
 */
public abstract class ColorStateDrawable extends Drawable {

    // Stateful color for the drawable
    protected ColorStateList colors;

    // Corner radius.
    protected float cornerRadius;

    // Paint used to draw the drawable.
    protected Paint paint;

    // Shadow size.
    protected float shadowSize;

    /**
     * Instantiates a new color state drawable.
     * @param colors stateful colors
     * @param cornerRadius corner radius
     * @param shadowSize shadow size
     */
  ColorStateDrawable(ColorStateList colors, float cornerRadius, float shadowSize) {
        this.cornerRadius = cornerRadius;

        this.colors = colors;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // colors must not be null here, since its default color seeds the paint.
        paint.setColor(this.colors.getDefaultColor());

        this.shadowSize = shadowSize;
    }

    /**
     * @see android.graphics.drawable.Drawable#onStateChange
     */
    @Override
    protected boolean onStateChange(int[] state) {
        // Only update the fill color if the colorStateList is stateful.
        if (colors != null && colors.isStateful()) {
            // Falls back to the default color when no state in the list matches.
            paint.setColor(colors.getColorForState(state, colors.getDefaultColor()));
            invalidateSelf();
            return true;
        }

        return super.onStateChange(state);
    }

    /**
     * @see android.graphics.drawable.Drawable#isStateful()
     */
    @Override
    public boolean isStateful() {
        return colors != null && colors.isStateful();
    }

    @Override
    public int getOpacity() {
        // The fill is reported opaque even though corners drawn with rounded edges leave parts of
        // the bounds uncovered.
        return PixelFormat.OPAQUE;
    }

    /**
     * Sets the fill color for the drawable.
     * @param color fill color
     */
    public final void setColor(int color) {
        // Dropping the list makes the drawable stateless, so later state changes keep this color.
        colors = null;
        paint.setColor(color);
        invalidateSelf();
    }

    /**
     * Sets the fill color for the drawable.
     * @param colors stateful color
     */
    public final void setColorStateList(ColorStateList colors) {
        this.colors = colors;
        // Applies the color for the current state at once instead of waiting for the next state
        // change.
        paint.setColor(colors.getColorForState(getState(), this.colors.getDefaultColor()));
        invalidateSelf();
    }
}
