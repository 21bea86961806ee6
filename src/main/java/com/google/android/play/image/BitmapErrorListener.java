/*
 * Handles a failed bitmap request by removing the URL's in-flight entry and passing it on to the
 * loader's batched delivery. Because no bitmap is set, the waiting containers receive null.
 */
package com.google.android.play.image;

import com.android.volley.ac;
import com.android.volley.w;
import com.google.android.play.utils.PlayLog;

final class BitmapErrorListener
  implements w
{
  final BitmapRequestFactory factory;

  BitmapErrorListener(BitmapRequestFactory factory)
  {
    this.factory = factory;
  }

  @Override
  public final void a(ac error)
  {
    FifeImageLoader loader = factory.loader;
    String url = factory.url;
    PendingRequest request = (PendingRequest) loader.inFlightRequests.remove(url);

    // A request whose containers were all cancelled is already gone from the map, so it is not
    // delivered.
    if (request != null)
    {
      loader.batchResponse(url, request);

      PlayLog.debug("Bitmap error %s", request.request != null ? request.request.b : "<null request>");
    }
  }
}
