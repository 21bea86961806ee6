/*
 * Represents one caller's wait for an image: the requested size, the listener to notify and the
 * bitmap once it is delivered. cancelRequest detaches the container from the in-flight map, or
 * else from the batched responses, and removes the shared entry once no containers remain.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;

public final class ImageContainer
{
  private final String cacheKey;
  Bitmap bitmap;
  final String requestUrl;
  ImageListener listener;
  final int requestedHeight;
  final int requestedWidth;
  final FifeImageLoader loader;

  public ImageContainer(FifeImageLoader loader, Bitmap bitmap, String requestUrl, String cacheKey, int requestedWidth, int requestedHeight, ImageListener listener)
  {
    this.loader = loader;
    this.bitmap = bitmap;
    this.requestUrl = requestUrl;
    this.cacheKey = cacheKey;
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    this.listener = listener;
  }

  public final void cancelRequest()
  {
    if (this.listener != null)
    {
      PendingRequest inFlightRequest = (PendingRequest)this.loader.inFlightRequests.get(this.cacheKey);
      if (inFlightRequest != null)
      {
        // When the last container leaves, the request's g field is also set and the in-flight
        // entry is removed.
        boolean noContainersRemain = inFlightRequest.removeContainer(this);
        if (noContainersRemain)
          this.loader.inFlightRequests.remove(this.cacheKey);
      }
      else
      {
        PendingRequest batchedRequest = (PendingRequest)this.loader.batchedResponses.get(this.cacheKey);
        if (batchedRequest != null)
        {
          batchedRequest.removeContainer(this);
          if (batchedRequest.containers.size() == 0)
            this.loader.batchedResponses.remove(this.cacheKey);
        }
      }
    }
  }
}
