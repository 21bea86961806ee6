/*
 * Delivers every batched response on the handler's thread: each waiting container gets the
 * request's bitmap, which is null after an error, followed by its onImageLoaded call. The batch is
 * then cleared and batchRunnable reset, so the next response schedules a fresh run.
 */
package com.google.android.play.image;

import java.util.Iterator;
import java.util.List;

final class PendingResponseDispatcher
  implements Runnable
{
  final FifeImageLoader loader;

  PendingResponseDispatcher(FifeImageLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.loader.batchedResponses.values().iterator();
    PendingRequest request;
    List<ImageContainer> containers;
    int count;
    ImageContainer container;
    while (iterator.hasNext())
    {
      request = (PendingRequest)iterator.next();
      containers = request.containers;
      count = containers.size();
      for (int i = 0; i < count; i++)
      {
        container = containers.get(i);
        container.bitmap = request.bitmap;
        container.listener.onImageLoaded(container);
      }
    }

    this.loader.batchedResponses.clear();
    this.loader.batchRunnable = null;
  }
}
