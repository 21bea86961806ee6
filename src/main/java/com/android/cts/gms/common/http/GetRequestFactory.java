/*
 * Builds a bare HTTP GET request for a URI, adding no headers or body.
 */
package com.android.cts.gms.common.http;

import java.net.URI;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

final class GetRequestFactory implements RequestFactory {

  public GetRequestFactory() {}

  @Override
  public final HttpUriRequest createRequest(URI uri) {
    return new HttpGet(uri);
  }
}
