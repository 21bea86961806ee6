/*
 * Wraps the parent's parse step so that, when a debug flag is on, each successful image is redrawn
 * onto a copy labelled with its download size, height and width. The text shrinks until the labels
 * fit, and each request delivers at most once.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.android.volley.w;
import com.android.volley.x;
import com.google.android.play.utils.config.PlayFlags;

public final class DebugImageRequest extends com.android.volley.toolbox.u
{
  private static final Matrix identityMatrix;
  private boolean delivered;

  static
  {
    identityMatrix = new Matrix();
  }

  /**
   * Routes the generic delivery to the Bitmap overload, where the once-only check lives.
   */
  @Override
  protected final void a(Object arg)
  {
    a((Bitmap)arg);
  }

  public DebugImageRequest(String url, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, x listener, w errorListener)
  {
    super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
  }

  @Override
  protected final com.android.volley.v a(com.android.volley.m response)
  {
    com.android.volley.v volleyResponse = super.a(response);
    // A failed parse or a disabled flag returns the parent result unchanged.
    if ((!volleyResponse.a()) || (!PlayFlags.showImageDebugInfo.get().booleanValue()))
      return volleyResponse;

    // Overlay the download size and decoded dimensions onto a copy of the image.
    Bitmap bitmap = (Bitmap)volleyResponse.a;
    // Counts whole kilobytes of the response body, truncated, so 2600 bytes show as 2k.
    int contentLength = response.b.length / 1024;

    Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    Canvas canvas = new Canvas(copy);
    canvas.drawBitmap(bitmap, identityMatrix, null);

    Paint paint = new Paint(Paint.UNDERLINE_TEXT_FLAG);
    paint.setColor(this.b.contains("ggpht.com") ? Color.CYAN : Color.MAGENTA);
    paint.setStrokeWidth(3.0F);
    paint.setTextAlign(Paint.Align.LEFT);

    String contentLengthLabel = String.format("%dk", new Object[] { Integer.valueOf(contentLength) });
    String heightLabel = String.format("%dh", new Object[] { Integer.valueOf(bitmap.getHeight()) });
    String widthLabel = String.format("%dw", new Object[] { Integer.valueOf(bitmap.getWidth()) });

    float textSize = 40.0F;
    while (true)
    {
      paint.setTextSize(textSize);
      // Each pass shrinks the text by 20% until three lines fit the height (3.1 times the size)
      // and the widest label plus 10% fits the width; for example, a 100 pixel tall image stops at
      // 32.
      if (3.1D * textSize <= canvas.getHeight())
      {
        double maxWidth = Math.max(Math.max(paint.measureText(heightLabel), paint.measureText(widthLabel)), paint.measureText(contentLengthLabel));
        if (1.1D * maxWidth < canvas.getWidth())
          break;
      }
      textSize = (float)(0.8D * textSize);
    }

    // Starts one text size above the vertical middle and moves each line down by the size plus 5.
    float h = canvas.getHeight() / 2 - textSize;
    canvas.drawText(contentLengthLabel, 4.0F, h, paint);
    h += textSize + 5.0F;
    canvas.drawText(heightLabel, 4.0F, h, paint);
    h += textSize + 5.0F;
    canvas.drawText(widthLabel, 4.0F, h, paint);

    // The original is recycled after being drawn into the copy, and the copy replaces it in the
    // returned response.
    bitmap.recycle();
    return com.android.volley.v.a(copy, volleyResponse.b);
  }

  @Override
  protected final void a(Bitmap bitmap)
  {
    if (this.delivered)
      return;
    this.delivered = true;
    super.a(bitmap);
  }
}
