/*
 * Base class that sends check requests through its own Volley queue and calls the subclass's
 * onResult when each request finishes, whether it succeeded or failed.
 */
package com.android.cts.gms.security.snet;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

// Sends requests to the specified URL.
public abstract class SnetRequester {
  protected final String url;
  public abstract void onResult();
  final RequestQueue requestQueue;
  private final Context context;
  private final int version;

  public SnetRequester(Context context, String url, int version) {
    this.context = context;
    // Each requester creates and starts its own queue, so instances do not share a queue.
    this.requestQueue = Volley.newRequestQueue(context);
    this.url = url;
    this.version = version;
  }

  /**
   * Each call queues a new request, and nothing stops repeated sends for the same URL.
   */
  public final void send() {
    // Create error handler.
    Response.ErrorListener errorListener = new RequestErrorListener(this);
    // Create success handler.
    Response.Listener successListener = new RequestSuccessListener(this);
    // Create request.
    Request request = new SnetCheckRequest(
        context, url, successListener, errorListener, version);
    request.f = false;
    // Send request.
    requestQueue.add(request);
  }
}
