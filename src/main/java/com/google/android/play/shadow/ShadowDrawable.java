/*
 * Draws a soft shadow around a filled round rectangle for drawing without platform elevation. The
 * corner path and gradient shaders are built lazily in draw() when dirty is set, and are rebuilt
 * after each bounds change. Each draw shifts down by half the elevation and paints the same
 * quarter-ring corner and edge strip four times, rotating the canvas per corner. It then shifts
 * back and fills the rectangle inset by the maximum shadow size on top.
 */
package com.google.android.play.shadow;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

/**
 * A ColorStateDrawable subclass that draws a shadow below and around the edges of the drawable.
 */
final class ShadowDrawable extends ColorStateDrawable {
    /**
     * One scratch rect shared by all instances, used only on the drawArc path.
     */
    private static RectF arcBounds;
    private final int endColor;
    private float elevation;
    private float blurExtent;
    private final int startColor;
    private boolean dirty = true;
    private Paint edgePaint;
    private Path shadowPath;
    private final RectF bounds;
    private Paint cornerPaint;

    ShadowDrawable(
            Resources resources, ColorStateList colors, float cornerRadiusPx,
            float shadowSizePx, float maxShadowSizePx) {
        // The maximum shadow size becomes the inset for the fill, while shadowSizePx sets the
        // visible elevation.
        super(colors, cornerRadiusPx, maxShadowSizePx);
        startColor = resources.getColor(com.google.android.play.PlayColorRes.shadowStartColor);
        endColor = resources.getColor(com.google.android.play.PlayColorRes.shadowEndColor);
        if (shadowSizePx < 0) {
            throw new IllegalArgumentException("invalid shadow size");
        }
        // elevation starts at 0, so this runs for any non-zero size. Example: 4 px gives a blur
        // extent of 1.5 * 4 = 6 px.
        if (elevation != shadowSizePx) {
            elevation = shadowSizePx;
            blurExtent = 1.5f * shadowSizePx;
            dirty = true;
            invalidateSelf();
        }
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setDither(true);
        bounds = new RectF();
        // Copies cornerPaint's flags, fill style and dither for the edge strips.
        edgePaint = new Paint(cornerPaint);
    }

    /**
     * Alpha reaches all three paints, so the shadow fades together with the fill.
     */
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
    }

    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only marks the shader cache stale; the rebuild waits for the next draw.
        dirty = true;
    }

    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        cornerPaint.setColorFilter(cf);
        edgePaint.setColorFilter(cf);
    }

    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * Draws the shadow corners and edges, then the filled round rect inset by the shadow size.
     * The corner shape is a path filled with a radial gradient; the edges between the corners
     * are filled with a linear gradient.
     */
    public final void draw(Canvas canvas) {
        Rect bounds;
        RectF roundRectBounds;
        RectF startRect;
        if (dirty) {
            bounds = getBounds();
            this.bounds.set(bounds);
            // The fill area leaves room for the maximum shadow on each side.
            this.bounds.inset(shadowSize, shadowSize);

            roundRectBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
            startRect = new RectF(roundRectBounds);
            startRect.inset(-blurExtent, -blurExtent);

            if (shadowPath == null) {
                shadowPath = new Path();
            } else {
                shadowPath.reset();
            }
            // The path is the quarter ring between radius cornerRadius and cornerRadius +
            // blurExtent in the top-left quadrant around the origin. It runs out along the x axis,
            // along the outer arc from 180 to 270 degrees, and back along the inner arc.
            shadowPath.setFillType(Path.FillType.EVEN_ODD);
            shadowPath.moveTo(-cornerRadius, 0f);
            shadowPath.rLineTo(-blurExtent, 0f);
            shadowPath.arcTo(startRect, 180f, 90f, false);
            shadowPath.arcTo(roundRectBounds, 270f, -90f, false);
            shadowPath.close();
            // Example: radius 8 and blur 6 give a stop at 8 / 14, about 0.57, so colour is solid
            // up to the inner radius and fades to endColor at radius 14.
            float cornerGradStop = cornerRadius / (cornerRadius + blurExtent);
            cornerPaint.setShader(new RadialGradient(
                    0f, 0f, cornerRadius + blurExtent, new int[]{startColor, startColor, endColor},
                    new float[]{0f, cornerGradStop, 1f}, Shader.TileMode.CLAMP));
            // The gradient runs along y from -r + b to -r - b with its midpoint at -r. With r 8
            // and b 6 it holds startColor down to y = -8 and fades to endColor at y = -14.
            edgePaint.setShader(new LinearGradient(
                    0f, -cornerRadius + blurExtent, 0f, -cornerRadius - blurExtent,
                    new int[]{startColor, startColor, endColor}, new float[]{0f, 0.5f, 1f},
                    Shader.TileMode.CLAMP));

            dirty = false;
        }
        // Pushes the whole shadow down by half the elevation; the matching translate below undoes
        // it before the fill.
        canvas.translate(0f, elevation / 2f);
        float edgeShadowTop = (-cornerRadius) - blurExtent;
        // Corner origins sit this far in from each corner of the fill rect, so the edge strips
        // span the width or height minus twice this.
        float inset = cornerRadius + (elevation / 2f);
        // Edges are skipped when the corners alone cover the side, which keeps strip lengths
        // positive.
        boolean drawHorizontalEdges = this.bounds.width() - 2f * inset > 0f;
        boolean drawVerticalEdges = this.bounds.height() - 2f * inset > 0f;
        int saved = canvas.save();
        canvas.translate(this.bounds.left + inset, this.bounds.top + inset);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(
                    0f, edgeShadowTop, this.bounds.width() - 2f * inset, -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.bounds.right - inset, this.bounds.bottom - inset);
        // Rotating by 180, 270 and 90 degrees reuses the one corner path and edge strip for the
        // other three sides.
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            // Unlike the other three sides, this bottom strip reaches down to -cornerRadius +
            // blurExtent, covering the gradient's full span.
            canvas.drawRect(0f, edgeShadowTop, this.bounds.width() - 2f * inset,
                    -cornerRadius + blurExtent, edgePaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.bounds.left + inset, this.bounds.bottom - inset);
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0f, edgeShadowTop, this.bounds.height() - 2f * inset, -cornerRadius,
                    edgePaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.bounds.right - inset, this.bounds.top + inset);
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0f, edgeShadowTop, this.bounds.height() - 2f * inset, -cornerRadius,
                    edgePaint);
        }
        canvas.restoreToCount(saved);
        // The fill is drawn unshifted, so the shadow shows more below it than above.
        canvas.translate(0f, (-elevation) / 2f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, paint);
        } else {
            if (arcBounds == null) {
                arcBounds = new RectF();
            }
            // Example: a 100 by 60 fill with radius 8 gives offsets of 84 and 44. The 16 px arc
            // square moves clockwise from top-left to top-right, bottom-right and bottom-left, and
            // three rects fill the cross between them.
            float offsetWidth = this.bounds.width() - (2f * cornerRadius);
            float offsetHeight = this.bounds.height() - (2f * cornerRadius);
            arcBounds.set(this.bounds.left, this.bounds.top, this.bounds.left + (2f * cornerRadius),
                    this.bounds.top + (2f * cornerRadius));
            canvas.drawArc(arcBounds, 180f, 90f, true, this.paint);
            arcBounds.offset(offsetWidth, 0f);
            canvas.drawArc(arcBounds, 270f, 90f, true, this.paint);
            arcBounds.offset(0f, offsetHeight);
            canvas.drawArc(arcBounds, 0f, 90f, true, this.paint);
            arcBounds.offset(-offsetWidth, 0f);
            canvas.drawArc(arcBounds, 90f, 90f, true, this.paint);
            canvas.drawRect(this.bounds.left + cornerRadius, this.bounds.top,
                    this.bounds.right - cornerRadius, this.bounds.top + cornerRadius, this.paint);
            canvas.drawRect(this.bounds.left + cornerRadius, this.bounds.bottom - cornerRadius,
                    this.bounds.right - cornerRadius, this.bounds.bottom, this.paint);
            canvas.drawRect(this.bounds.left, this.bounds.top + cornerRadius, this.bounds.right,
                    this.bounds.bottom - cornerRadius, this.paint);
        }
    }
}
