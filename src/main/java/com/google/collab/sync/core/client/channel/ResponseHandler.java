/*
 * Turns an HTTP response for a sendRequest call into a RequestCallback result. A 200 with Void as
 * the response type succeeds at once with null. Other 200s are parsed as JSON, decoded to the
 * expected type and delivered through the executor, and a JsonException is delivered there as a
 * failure. Any other status fails the callback with a SyncException and is passed on to the
 * channel's error reporting.
 */
package com.google.collab.sync.core.client.channel;

import com.google.collab.sync.core.client.channel.browser.transport.HttpResponse;
import com.google.collab.sync.core.client.channel.browser.transport.ResponseCallback;
import com.google.editor.json.JsonException;
import com.google.collab.sync.core.shared.ot.RequestCallback;
import com.google.collab.sync.core.shared.ot.SyncException;

final class ResponseHandler implements ResponseCallback {
  final RequestCallback callback;
  final Class responseType;
  final BrowserChannel channel;

  ResponseHandler(BrowserChannel channel, Class responseType, RequestCallback callback) {
    this.channel = channel;
    this.responseType = responseType;
    this.callback = callback;
  }

  @Override
  public final void onResponse(HttpResponse response) {
    if (response.status == 200) {
      if (responseType.equals(Void.class)) {
        callback.onSuccess(null);
      } else {
        try {
          String body = response.body;
          String text;
          // Strip the JSON guard prefix if present.
          if (body.startsWith(")]}'\n")) {
            text = body.substring(5);
          } else {
            text = body;
          }
          Object parsed = channel.jsonUtil.parse(text);
          Object decoded = channel.codec.decode(parsed, responseType);
          channel.executor.execute(new DeliverObjectTask(this, decoded));
        } catch (JsonException error) {
          channel.executor.execute(new DeliverErrorTask(this, error));
        }
      }
    } else {
      // Called directly, not through the executor as the 200 paths are.
      callback.onFailure(new SyncException(response.status));
      channel.handleHttpError(response.status);
    }
  }
}
