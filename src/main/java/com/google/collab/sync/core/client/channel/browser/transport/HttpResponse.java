package com.google.collab.sync.core.client.channel.browser.transport;

/**
 * The HTTP status (0 when none came back) and the whole body of a reply.
 */
public final class HttpResponse {
  public final int status;
  /**
   * HttpCall builds a response only after the last chunk, so this is the whole body.
   */
  public final String body;

  public HttpResponse(int status, String body) {
    this.status = status;
    this.body = body;
  }
}
