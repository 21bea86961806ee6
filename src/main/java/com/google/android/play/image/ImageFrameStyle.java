/*
 * Frame contract: getFrameSize reports the extra space a frame needs, applyFrame returns a framed
 * bitmap, and the draw methods paint layers over and behind the image.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract interface ImageFrameStyle
{
  public abstract int getFrameSize(int width, int height);

  public abstract Bitmap applyFrame(Bitmap bitmap, int width, int height);

  public abstract void drawForeground(Canvas canvas, int width, int height);

  public abstract void drawBackground(Canvas canvas, int width, int height);
}
