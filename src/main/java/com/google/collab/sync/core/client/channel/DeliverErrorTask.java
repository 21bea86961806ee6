/*
 * Runnable that reports a response-decoding JsonException to the request's callback, so the
 * failure is delivered through the channel's executor.
 */
package com.google.collab.sync.core.client.channel;

import com.google.editor.json.JsonException;

final class DeliverErrorTask implements Runnable {
  final JsonException error;
  final ResponseHandler handler;

  DeliverErrorTask(ResponseHandler handler, JsonException error) {
    this.handler = handler;
    this.error = error;
  }

  @Override
  public final void run() {
    handler.callback.onFailure(error);
  }
}
