/*
 * Weighs each cache entry, which is a list of cached bitmaps, as the summed bytes of its bitmaps,
 * and caps the cache at FifeImageLoader.maxCacheBytes.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class BitmapListCache extends android.support.v4.f.h_2
{
  @Override
  protected final int c(Object value)
  {
    ArrayList<CachedBitmap> bitmapList = (ArrayList)value;
    int bytes = 0;

    int count = bitmapList.size();
    for (int i = 0; i < count; i++)
    {
      Bitmap bitmap = bitmapList.get(i).bitmap;
      int bytesPerPixelWall = bitmap.getRowBytes();
      // Row bytes times height includes any row padding; for example, 100 rows of 400 bytes give
      // 40000.
      bytes += bitmapList.get(i).bitmap.getHeight() * bytesPerPixelWall;
    }
    return bytes;
  }

  protected BitmapListCache()
  {
    super(FifeImageLoader.maxCacheBytes);
  }
}
