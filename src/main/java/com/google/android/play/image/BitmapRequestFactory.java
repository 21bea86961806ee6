/*
 * Builds the request for one image at a given URL and size, with success and error listeners that
 * read this factory's fields. Before building, it adds the image's estimated memory use to the
 * loader's trim counter, which may post a trim.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;

final class BitmapRequestFactory
  implements RequestFactory
{
  final int height;
  final FifeImageLoader loader;
  final String url;
  final String cacheKey;
  final int width;

  BitmapRequestFactory(FifeImageLoader loader, int width, int height, String url, String cacheKey)
  {
    this.loader = loader;
    this.width = width;
    this.height = height;
    this.url = url;
    this.cacheKey = cacheKey;
  }

  @Override
  public final com.android.volley.p createRequest()
  {
    MemoryTrimState trimState = this.loader.cacheState;
    // Approximate decoded size of an RGB_565 bitmap (2 bytes per pixel).
    int approxAppMemoryUse = this.width * this.height * 2;
    if (trimState.enabled)
    {
      trimState.bytes += approxAppMemoryUse;
      // Only an image over 81920 bytes can trigger the trim, for example 200 by 205 at 2 bytes per
      // pixel, which gives 82000. The trim also needs the running total to pass 524288, and the
      // counter then restarts at zero.
      if (approxAppMemoryUse > 81920)
        if (trimState.bytes > 524288)
        {
          trimState.handler.post(trimState.trimRunnable);
          trimState.bytes = 0;
        }
    }
    return FifeImageLoader.newBitmapRequest(this.url, this.width, this.height, Bitmap.Config.RGB_565, new BitmapSuccessListener(this), new BitmapErrorListener(this));
  }
}
