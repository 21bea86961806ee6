/*
 * Draws images as circles whose ring stroke and padding grow with the target size, through
 * interpolate between a small and a large resource threshold applied to the larger target side.
 * applyFrame squares the source if needed and paints it through a bitmap shader as a circle on a
 * new ARGB_8888 bitmap, adding a ring and an outline at or above the small threshold. The one
 * shared instance reuses its Paint and Rect objects, so the helpers save and restore the shared
 * bounds around each draw.
 */
package com.google.android.play.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayDimenRes;

public final class CircleFrameRenderer
  implements ImageFrameStyle
{
  /**
   * Created by the first getInstance call from the Resources it was given; later calls reuse it
   * whatever resources they pass.
   */
  private static CircleFrameRenderer instance;
  private boolean forceRedraw = false;
  private final Paint backgroundPaint;
  private final Rect dstRect;
  private final Paint innerRingPaint;
  private final int innerColor;
  private final int outerColor;
  private final int smallSizeThreshold;
  private final int largeSizeThreshold;
  private final int smallPadding;
  private final int largePadding;
  /**
   * Half of each stroke resource; getStrokeWidth interpolates between these two values.
   */
  private final float smallStrokeHalfWidth;
  private final float largeStrokeHalfWidth;
  private final Paint ringPaint;
  private final Paint placeholderPaint;
  private final Rect srcRect;
  private final Paint bitmapPaint;
  private final Paint maskPaint;
  private final Paint outlinePaint;
  /**
   * Scratch rectangle for the oval and round-rect draws; each helper puts back its previous edges
   * when done.
   */
  private final RectF bounds;
  private final boolean toggleRingBorder = true;

  private CircleFrameRenderer(Resources res)
  {
    this.smallSizeThreshold = res.getDimensionPixelSize(PlayDimenRes.circleFrameSmallSize);
    this.largeSizeThreshold = res.getDimensionPixelSize(PlayDimenRes.circleFrameLargeSize);
    this.smallPadding = res.getDimensionPixelSize(PlayDimenRes.circleFrameSmallPadding);
    this.largePadding = res.getDimensionPixelSize(PlayDimenRes.circleFrameLargePadding);
    this.smallStrokeHalfWidth = (0.5F * res.getDimensionPixelSize(PlayDimenRes.circleFrameSmallStroke));
    this.largeStrokeHalfWidth = (0.5F * res.getDimensionPixelSize(PlayDimenRes.circleFrameLargeStroke));
    int ring = res.getColor(PlayColorRes.circleFrameRing);
    int outline = res.getColor(PlayColorRes.circleFrameOutline);
    float ringStrokeHalf = 0.5F * res.getDimensionPixelSize(PlayDimenRes.circleFrameRingStroke);

    this.ringPaint = new Paint();
    this.ringPaint.setColor(ring);
    this.ringPaint.setStrokeWidth(ringStrokeHalf);
    this.ringPaint.setStyle(Paint.Style.STROKE);
    this.ringPaint.setAntiAlias(true);

    this.outlinePaint = new Paint();
    this.outlinePaint.setColor(outline);
    this.outlinePaint.setStyle(Paint.Style.STROKE);
    this.outlinePaint.setAntiAlias(true);

    // Scaled bitmaps are filtered.
    this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    this.bitmapPaint.setAntiAlias(true);
    this.maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    this.bounds = new RectF();

    this.backgroundPaint = new Paint();
    this.backgroundPaint.setColor(res.getColor(PlayColorRes.circleFrameBackground));
    this.backgroundPaint.setAntiAlias(true);
    this.backgroundPaint.setStyle(Paint.Style.FILL);

    this.outerColor = res.getColor(PlayColorRes.circleFrameOuterRing);
    this.innerColor = res.getColor(PlayColorRes.circleFrameInnerRing);
    this.innerRingPaint = new Paint();
    this.innerRingPaint.setAntiAlias(true);
    this.innerRingPaint.setStrokeWidth(ringStrokeHalf);
    this.innerRingPaint.setStyle(Paint.Style.STROKE);

    this.placeholderPaint = new Paint();
    this.placeholderPaint.setColor(res.getColor(PlayColorRes.circleFrameOutline));
    this.placeholderPaint.setStyle(Paint.Style.FILL);
    this.srcRect = new Rect();
    this.dstRect = new Rect();
  }

  /**
   * Synchronized so that concurrent first calls build only one instance; the first caller's
   * resources fix all sizes and colors.
   */
  public static synchronized CircleFrameRenderer getInstance(Resources res)
  {
    if (instance == null)
      instance = new CircleFrameRenderer(res);
    return instance;
  }

  /**
   * Returns zero below the small threshold, otherwise the interpolated half stroke. For example,
   * with thresholds 48 and 96 and half strokes 1 and 3, a 72 by 60 target gives 2.
   */
  private float getStrokeWidth(int width, int height)
  {
    int size = Math.max(width, height);
    return (size < this.smallSizeThreshold) ? 0.0F : interpolate(this.smallSizeThreshold, this.largeSizeThreshold, this.smallStrokeHalfWidth, this.largeStrokeHalfWidth, size);
  }

  /**
   * Unlike the stroke, the padding is never zero; below the small threshold it stays at the small
   * padding.
   */
  private float getPadding(int width, int height)
  {
    int size = Math.max(width, height);
    return interpolate(this.smallSizeThreshold, this.largeSizeThreshold, this.smallPadding, this.largePadding, size);
  }

  /**
   * The frame's extra space is twice the padding plus the stroke, truncated, or zero below the
   * small threshold; for example, padding 2.5 and stroke 2 give 7.
   */
  @Override
  public final int getFrameSize(int width, int height)
  {
    int size = Math.max(width, height);
    return (size < this.smallSizeThreshold) ? 0 : (int)(2.0F * getPadding(width, height) + getStrokeWidth(width, height));
  }

  /**
   * Returns null for a null bitmap; otherwise it returns a new square bitmap whose side is the
   * larger target dimension. Before returning, it clears the shader from the shared paint so the
   * paint no longer refers to this source.
   */
  @Override
  public final Bitmap applyFrame(Bitmap bitmap, int targetWidth, int targetHeight)
  {
    if (bitmap == null)
      return null;
    int size = Math.max(targetWidth, targetHeight);
    boolean border = size >= this.smallSizeThreshold;
    float padding = this.toggleRingBorder ? getPadding(targetWidth, targetHeight) : 0.0F;
    float strokeWidth = getStrokeWidth(targetWidth, targetHeight);
    // Shadow alpha rises from 48 at the small threshold to 64 at the large one; shifted into the
    // top byte it becomes a black of that alpha, so 56 gives 0x38000000.
    float alpha = interpolate(this.smallSizeThreshold, this.largeSizeThreshold, 48.0F, 64.0F, size);
    int shadowSize = getFrameSize(targetWidth, targetHeight);
    int shadowColor = (int)alpha << 24;

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int maxDimen = Math.max(width, height);
    int minDimen = Math.min(width, height);

    // Re-center the source into a square bitmap when it is not square or does not fit the target.
    if ((Math.abs(width - height) > 1) || (maxDimen < size - shadowSize) || (minDimen > size) || (this.forceRedraw))
    {
      // Reached when the sides differ by more than one pixel, the long side is shorter than size
      // minus the frame size, or the short side is longer than size; the square is filled with the
      // placeholder color first.
      Bitmap cropped = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(cropped);
      canvas.drawRect(0.0F, 0.0F, size, size, this.placeholderPaint);
      this.srcRect.set(0, 0, width, height);
      // The longer side fills the square and the shorter one is centred; for example, a 200 by 100
      // source at size 100 gets ratio 0.5, becomes 100 by 50 and sits 25 pixels from the top.
      float ratio = (float) size / Math.max(width, height);
      int finalCropWidth = (int)(ratio * width);
      int finalCropHeight = (int)(ratio * height);
      int left = (size - finalCropWidth) / 2;
      int top = (size - finalCropHeight) / 2;
      this.dstRect.set(left, top, left + finalCropWidth, top + finalCropHeight);
      canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.maskPaint);
      bitmap = cropped;
      width = cropped.getWidth();
      height = cropped.getHeight();
    }

    Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    this.bitmapPaint.setShader(shader);

    Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    float rounding = size / 2.0F;

    float scale = 1.0F;
    if (border)
    {
      scale += strokeWidth;
      canvas.translate(strokeWidth / 2.0F, 0.0F);
    }

    this.bounds.set(0.0F, 0.0F, targetWidth - scale, targetWidth - scale);

    if (border)
    {
      drawRingWithColor(canvas, strokeWidth, shadowColor);
      // Scales the square source so that the image, padding of at least one pixel and the stroke
      // fit in size; for example, size 100, stroke 2, padding 3 and width 100 give 0.92.
      drawScaledRoundRect(canvas, width, rounding, padding, (size - strokeWidth - Math.max(1.0F, 2.0F * padding)) / width);
      if (this.toggleRingBorder)
      {
        float left = this.bounds.left;
        float right = this.bounds.right;
        float top = this.bounds.top;
        float bottom = this.bounds.bottom;
        // The outline stroke is as wide as the padding and is inset by half of it so it stays
        // inside the bounds, which are restored afterwards.
        this.outlinePaint.setStrokeWidth(padding);
        float halfWidth = padding / 2.0F;
        this.bounds.left += halfWidth;
        this.bounds.top += halfWidth;
        this.bounds.right -= halfWidth;
        this.bounds.bottom -= halfWidth;
        canvas.drawOval(this.bounds, this.outlinePaint);
        this.bounds.left = left;
        this.bounds.right = right;
        this.bounds.top = top;
        this.bounds.bottom = bottom;
      }
    }
    else
    {
      drawScaledRoundRect(canvas, width, rounding, 0.0F, 1.0F);
      drawRingWithColor(canvas, 0.0F, Color.TRANSPARENT);
    }

    this.bitmapPaint.setShader(null);
    return output;
  }

  /**
   * Linear blend clamped at both thresholds; for example, thresholds 40 and 80 with values 2 and 6
   * map 60 to 4.
   */
  private static float interpolate(float loThreshold, float hiThreshold, float loValue, float hiValue, float value)
  {
    if (value <= loThreshold)
      return loValue;
    if (value >= hiThreshold)
      return hiValue;
    if (loThreshold == hiThreshold)
      return loValue;
    return loValue + (value - loThreshold) * (hiValue - loValue) / (hiThreshold - loThreshold);
  }

  /**
   * The translation is applied after the scale, so it moves in scaled units; the shared bounds are
   * set to size by size only for this draw.
   */
  private void drawScaledRoundRect(Canvas canvas, int size, float radius, float translate, float scale)
  {
    float left = this.bounds.left;
    float right = this.bounds.right;
    float top = this.bounds.top;
    float bottom = this.bounds.bottom;
    this.bounds.left = 0.0F;
    this.bounds.top = 0.0F;
    this.bounds.right = size;
    this.bounds.bottom = size;
    canvas.save();
    canvas.scale(scale, scale);
    canvas.translate(translate, translate);
    canvas.drawRoundRect(this.bounds, radius, radius, this.bitmapPaint);
    canvas.restore();
    this.bounds.left = left;
    this.bounds.right = right;
    this.bounds.top = top;
    this.bounds.bottom = bottom;
  }

  /**
   * Strokes an oval at twice the given width, inset unevenly from the bounds. For example, width 3
   * gives a stroke of 6 and insets of 2 at left and right, 6 at the top and 0 at the bottom.
   */
  private void drawRingWithColor(Canvas canvas, float width, int color)
  {
    float left = this.bounds.left;
    float right = this.bounds.right;
    float top = this.bounds.top;
    float bottom = this.bounds.bottom;

    this.ringPaint.setStrokeWidth(width * 2.0F);

    float halfWidth = this.ringPaint.getStrokeWidth() / 2.0F;
    this.bounds.left += (halfWidth - width / 3.0F);
    this.bounds.top += (halfWidth + width);
    this.bounds.right -= (halfWidth - width / 3.0F);
    this.bounds.bottom -= (halfWidth - width);
    this.ringPaint.setColor(color);
    canvas.drawOval(this.bounds, this.ringPaint);

    this.bounds.left = left;
    this.bounds.right = right;
    this.bounds.top = top;
    this.bounds.bottom = bottom;
  }

  /**
   * Strokes the inner ring in innerColor, shifted right by half the stroke as applyFrame does, and
   * inset by half the ring stroke so the stroke stays inside the circle.
   */
  @Override
  public final void drawForeground(Canvas canvas, int width, int height)
  {
    float strokeWidth = getStrokeWidth(width, height);
    canvas.save();
    canvas.translate(strokeWidth / 2.0F, 0.0F);

    int innerWidth = (int)(width - strokeWidth);
    int innerHeight = (int)(height - strokeWidth);
    float radius = Math.min(innerWidth / 2.0F, innerHeight / 2.0F);
    float innerStrokeWidth = this.innerRingPaint.getStrokeWidth();
    this.innerRingPaint.setColor(this.innerColor);
    canvas.drawCircle(radius, radius, radius - innerStrokeWidth / 2.0F, this.innerRingPaint);

    canvas.restore();
  }

  /**
   * Fills the circle with the background color, then strokes the same ring as drawForeground but
   * in outerColor, so both layers line up.
   */
  @Override
  public final void drawBackground(Canvas canvas, int width, int height)
  {
    float strokeWidth = getStrokeWidth(width, height);
    canvas.save();
    canvas.translate(strokeWidth / 2.0F, 0.0F);

    int innerWidth = (int)(width - strokeWidth);
    int innerHeight = (int)(height - strokeWidth);
    float radius = Math.min(innerWidth / 2.0F, innerHeight / 2.0F);
    canvas.drawCircle(radius, radius, radius, this.backgroundPaint);
    float innerStrokeWidth = this.innerRingPaint.getStrokeWidth();
    this.innerRingPaint.setColor(this.outerColor);
    canvas.drawCircle(radius, radius, radius - innerStrokeWidth / 2.0F, this.innerRingPaint);
    canvas.restore();
  }
}
