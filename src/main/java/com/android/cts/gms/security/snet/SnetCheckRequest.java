/*
 * Defines a Volley GET request whose response body goes to SnetController.checkResponse, with the
 * result delivered to a listener.
 */
package com.android.cts.gms.security.snet;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

// Issues a single SNET check over HTTP and parses response.
public class SnetCheckRequest extends Request {
  private final Context context;
  private final Response.Listener listener;
  private final int version;
  private final static String tag = SnetCheckRequest.class.getSimpleName();

  @Override
  protected final void deliverResponse(Object response) {
    // This cast needs checkResponse to yield a Boolean or null; any other type throws
    // ClassCastException here.
    Boolean successResponse = (Boolean) response;
    listener.onResponse(successResponse);
  }

  public SnetCheckRequest(Context context, String url,
      Response.Listener listener, Response.ErrorListener errorListener, int version) {
    super(Request.Method.GET, url, errorListener);
    this.context = context;
    this.listener = listener;
    this.version = version;
  }

  @Override
  protected final Response parseNetworkResponse(NetworkResponse response) {
    // Runs on a Volley worker thread and builds a new SnetController for every response. Cache
    // headers come from the HTTP response.
    return Response.success(new SnetController(context, version).checkResponse(response.data),
        HttpHeaderParser.parseCacheHeaders(response));
  }

}
