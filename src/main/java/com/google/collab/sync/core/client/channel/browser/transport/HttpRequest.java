package com.google.collab.sync.core.client.channel.browser.transport;

import com.google.collab.sync.core.client.channel.browser.url.UrlTemplate;
import com.google.http.transport.HttpMethod;
import java.util.Map;

/**
 * A request of a channel: the full URL, the method and the JSON body (null for none).
 */
public final class HttpRequest {
  public final String url;
  public final HttpMethod method;
  public final String body;

  private HttpRequest(String url, HttpMethod method, String body) {
    this.url = url;
    this.method = method;
    this.body = body;
  }

  public static HttpRequest create(UrlTemplate base, String path, Map params, HttpMethod method,
      String body) {
    // The URL is expanded here, so filter values are those of the request's creation, not of its
    // sending.
    return new HttpRequest(base.expand(path, params), method, body);
  }
}
