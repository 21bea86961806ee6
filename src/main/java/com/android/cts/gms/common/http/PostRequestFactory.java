/*
 * Builds HTTP POST requests that all carry one fixed entity, and can tag each with an
 * X-HTTP-Method-Override header so the POST stands for another verb.
 */
package com.android.cts.gms.common.http;

import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

final class PostRequestFactory implements RequestFactory {

  private final String methodOverride;
  private final HttpEntity entity;

  public PostRequestFactory(String methodOverride, HttpEntity entity) {
    this.methodOverride = methodOverride;
    this.entity = entity;
  }

  @Override
  public final HttpUriRequest createRequest(URI uri) {
    HttpPost req = new HttpPost(uri);
    // Only null omits the header; any other value, even an empty string, is sent.
    if (methodOverride != null) {
      req.addHeader("X-HTTP-Method-Override", methodOverride);
    }
    req.setEntity(entity);
    return req;
  }
}
