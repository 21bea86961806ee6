/*
 * Runnable that hands a decoded response to the request callback's onSuccess, so results are
 * delivered through the channel's executor.
 */
package com.google.collab.sync.core.client.channel;

final class DeliverObjectTask implements Runnable {
  final Object object;
  final ResponseHandler handler;

  DeliverObjectTask(ResponseHandler handler, Object object) {
    this.handler = handler;
    this.object = object;
  }

  @Override
  public final void run() {
    handler.callback.onSuccess(object);
  }
}
