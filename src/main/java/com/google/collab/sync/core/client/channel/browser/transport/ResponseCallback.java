package com.google.collab.sync.core.client.channel.browser.transport;

public interface ResponseCallback {
  /**
   * HttpCall calls this once, after the last chunk of the reply.
   */
  void onResponse(HttpResponse response);
}
