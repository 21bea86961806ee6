package com.google.android.play.image;

import android.graphics.Bitmap;

import com.android.volley.x;
import com.google.android.play.utils.PlayLog;

import java.util.ArrayList;

/**
 * Stores a fetched bitmap in the cache list for its key and queues delivery to waiting containers.
 */
final class BitmapSuccessListener
  implements x
{
  final BitmapRequestFactory factory;

  BitmapSuccessListener(BitmapRequestFactory factory)
  {
    this.factory = factory;
  }

  @Override
  public final void a(Object arg)
  {
    Bitmap bitmap = (Bitmap)arg;

    FifeImageLoader fifeImageLoader = factory.loader;
    String url = factory.url;
    String cacheKey = factory.cacheKey;
    int width = factory.width;
    int height = factory.height;

    // Bitmaps above maxCacheableBytes are still delivered, just not cached.
    if (bitmap.getHeight() * bitmap.getRowBytes() > fifeImageLoader.maxCacheableBytes)
      PlayLog.warn("%s is too large to cache", url);
    else
    {
      BitmapCacheStore cache = fifeImageLoader.bitmapCache;

      ArrayList<CachedBitmap> bitmapList = (ArrayList)cache.cache.a(cacheKey);
      if (bitmapList == null)
        bitmapList = new ArrayList<CachedBitmap>();

      // Pick the insert position; an entry of the same width is replaced.
      int insertIndex = 0;
      while (true)
      {
        if (insertIndex >= bitmapList.size())
        {
          // When no entry is at least as wide as the new bitmap, the index points past the end, so
          // the new bitmap goes at the tail of the list.
          insertIndex = bitmapList.size();
          break;
        }
        int oldWidth = bitmapList.get(insertIndex).bitmap.getWidth();
        int newWidth = bitmap.getWidth();
        if (oldWidth < newWidth)
        {
          insertIndex++;
          continue;
        }
        if (oldWidth == newWidth)
          bitmapList.remove(insertIndex);
        break;
      }

      bitmapList.add(insertIndex, new CachedBitmap(bitmap, width, height));
      cache.cache.a(cacheKey, bitmapList);
    }

    // The in-flight map is keyed by URL here, and the batch entry uses the URL as its key.
    PendingRequest request = (PendingRequest) fifeImageLoader.inFlightRequests.remove(url);
    if (request != null)
    {
      request.bitmap = bitmap;
      fifeImageLoader.batchResponse(url, request);
      PlayLog.debug("Loaded bitmap %s", request.request.b);
    }
  }
}
