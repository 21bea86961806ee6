/*
 * Tracks one request, the containers waiting on it and its bitmap once loaded.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

final class PendingRequest
{
  Bitmap bitmap;
  List containers;
  final FifeImageLoader loader;
  com.android.volley.p request;

  public PendingRequest(FifeImageLoader loader, com.android.volley.p request, ImageContainer container)
  {
    this.loader = loader;
    this.containers = new ArrayList();
    this.request = request;
    this.containers.add(container);
  }

  /**
   * Returns true once the list is empty, after setting the request's g field; removing an absent
   * container still runs this check.
   */
  public final boolean removeContainer(ImageContainer container)
  {
    boolean noContainersRemain = false;

    this.containers.remove(container);
    if (containers.size() == 0)
    {
      request.g = true;
      noContainersRemain = true;
    }
    return noContainersRemain;
  }
}
