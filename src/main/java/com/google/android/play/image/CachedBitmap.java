/*
 * Pairs a decoded bitmap with the width and height that were requested for it, kept alongside the
 * bitmap's own dimensions.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;

public final class CachedBitmap
{
  public Bitmap bitmap;
  public int requestedHeight;
  public int requestedWidth;

  public CachedBitmap(Bitmap bitmap, int requestedWidth, int requestedHeight)
  {
    this.bitmap = bitmap;
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
  }
}
