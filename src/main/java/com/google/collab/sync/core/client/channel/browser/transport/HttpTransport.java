package com.google.collab.sync.core.client.channel.browser.transport;

import com.google.http.transport.Detail;
import com.google.http.transport.Transport;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a channel's requests through the program's HTTP transport.
 */
public final class HttpTransport {
  private final Detail http;

  public HttpTransport(Detail http) {
    this.http = http;
  }

  /** The flag is handed on to the HTTP transport as it is. */
  public final Transport send(HttpRequest request, boolean idempotent) {
    // A new header map for each request.
    Map headers = new HashMap();
    // Content-Type is set only when there is a body, so a GET with a null body goes without it.
    if (request.body != null) {
      headers.put("Content-Type", "application/json; charset=utf-8");
    }
    return http.open(
        new com.google.http.transport.HttpRequest(request.url, request.method, headers,
            request.body),
        idempotent);
  }
}
