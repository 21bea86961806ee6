/*
 * An ImageView that, when ringVisible is set, draws a circular ring over its image. The ring's
 * stroke width and colour come from resources. One Paint and width are shared by all instances and
 * created by whichever instance is built first. Touches go to a PressTouchListener.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;

/**
 * View responsible for displaying a single photo, optionally with a ring drawn around it.
 */
public final class PhotoImageView extends ImageView {
  /**
   * Static and built once, so its values come from the resources of the first context used.
   */
  private static Paint ringPaint;
  private static int ringWidth;
  boolean ringVisible;

  public PhotoImageView(Context context) {
    this(context, (byte) 0);
  }

  private PhotoImageView(Context context, byte b) {
    // The public constructor chains through here to the AttributeSet constructor with null.
    this(context, null /* attr */);
  }

  private PhotoImageView(Context context, AttributeSet attr) {
    super(context, null /* attr */, 0 /* defStyleAttr */);
    Resources res = context.getResources();
    if (ringPaint == null) {
      ringWidth = (int) res.getDimension(DimenRes.photo_ring_width);

      ringPaint = new Paint();
      ringPaint.setAntiAlias(true);
      ringPaint.setStrokeWidth(ringWidth);
      ringPaint.setColor(res.getColor(ColorRes.photo_ring_color));
      ringPaint.setStyle(Paint.Style.STROKE);
    }
    final PressTouchListener l = new PressTouchListener(this);
    setOnTouchListener(l);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (this.ringVisible) {
      // The circle is centred at (radius, radius) and pulled in by half the stroke so it stays
      // inside the bounds: width 100 with ring 4 draws radius 48.
      float radius = getWidth() / 2.0f;
      if (radius > 0.0f) {
        canvas.drawCircle(radius, radius, radius - (ringWidth / 2.0f), ringPaint);
      }
    }
  }
}
