package com.google.collab.sync.core.client.channel.browser.forward;

import com.google.collab.sync.core.client.channel.browser.transport.HttpRequest;
import com.google.collab.sync.core.client.channel.browser.transport.HttpTransport;
import com.google.collab.sync.core.client.channel.browser.url.UrlTemplate;
import com.google.http.transport.HttpMethod;
import com.google.http.transport.Transport;
import java.util.Collections;

/**
 * Makes the GET request that carries a forward channel's stream.
 */
public final class ForwardRequestBuilder {
  private final HttpTransport transport;

  public ForwardRequestBuilder(HttpTransport transport) {
    this.transport = transport;
  }

  public final Transport open(UrlTemplate url) {
    // The stream is a GET on "bind" with no extra parameters and no body, so no Content-Type is
    // sent; false is passed as the idempotent flag.
    return transport.send(
        HttpRequest.create(url, "bind", Collections.emptyMap(), HttpMethod.GET, null), false);
  }
}
