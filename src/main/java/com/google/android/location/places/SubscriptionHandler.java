/*
 * Runs expiry on the manager's looper: a message with what 1, posted by SubscriptionAlarm.onAlarm
 * with the subscription as obj, unregisters that subscription; other messages are ignored.
 */
package com.google.android.location.places;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SubscriptionHandler extends Handler {
  final PlaceSubscriptionManager manager;

  SubscriptionHandler(PlaceSubscriptionManager manager, Looper looper) {
    super(looper);
    this.manager = manager;
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what == 1) {
      PlaceSubscription subscription = (PlaceSubscription) message.obj;
      manager.unregister(subscription);
    }
  }
}
