/*
 * Holds the image loader's shared state: the in-flight and batched request maps, the bitmap cache,
 * the trim state and a main-thread handler. batchResponse gathers finished requests and delivers
 * them together 100 ms later on the main thread.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.w;
import com.android.volley.x;

import java.util.HashMap;

public final class FifeImageLoader
{
  HashMap batchedResponses = new HashMap();
  Runnable batchRunnable;
  BitmapCacheStore bitmapCache;
  private static int maxBatchSize = 6;
  static int maxCacheBytes = 3145728;
  com.android.volley.s requestQueue;
  MemoryTrimState cacheState;
  HashMap inFlightRequests = new HashMap();
  private Handler handler = new Handler(Looper.getMainLooper());
  int maxCacheableBytes;

  protected static com.google.android.play.image.DebugImageRequest newBitmapRequest(String url, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, x listener, w errorListener)
  {
    return new DebugImageRequest(url, maxWidth, maxHeight, decodeConfig, listener, errorListener);
  }

  final void batchResponse(String cacheKey, PendingRequest request)
  {
    this.batchedResponses.put(cacheKey, request);
    // Responses collected within the delay are delivered together.
    if (this.batchRunnable == null)
    {
      // Only the first response of a batch posts the dispatcher, which resets this field when it
      // runs so the next response starts a new batch.
      this.batchRunnable = new PendingResponseDispatcher(this);
      this.handler.postDelayed(this.batchRunnable, 100L);
    }
  }
}
