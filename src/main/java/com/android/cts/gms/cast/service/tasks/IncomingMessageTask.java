/*
 * Dispatches one received message by its namespace. A listener registered for the namespace gets
 * the payload directly. Otherwise, if the namespace is in the manager's registered set, the
 * payload goes to the message router; if not, the message is logged and dropped. Payload type 0
 * carries a string and 1 a byte array, and any other type is discarded with a warning.
 */
package com.android.cts.gms.cast.service.tasks;

import android.text.TextUtils;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.internal.MessageListener;
import com.android.cts.gms.cast.service.CastTask;
import com.google.device.config.g_2;

public final class IncomingMessageTask extends CastTask {
  private final g_2 message;

  public IncomingMessageTask(CastSessionManager manager, g_2 message) {
    super(manager);
    this.message = message;
  }

  @Override
  public final void run() {
    // Every incoming message resets the watchdog, even one that is then dropped for an empty
    // namespace.
    if (manager.watchdog != null) {
      manager.watchdog.reset();
    }

    String namespaceName = message.d;
    if (TextUtils.isEmpty(namespaceName)) {
      manager.logger.debug("Received a message with an empty or missing namespace");
      return;
    }
    int payloadType = message.e;

    manager.logger.info("onMessageReceived. namespace: %s payloadType: %d", namespaceName,
      payloadType);

    MessageListener listener = manager.listeners.get(namespaceName);
    if (listener != null) {
      switch (payloadType) {
        // string payload
        case 0:
          manager.logger.info("onMessageReceived, Received message: %s", message.f);
          listener.onMessage(message.f);
          break;
        // binary payload
        case 1:
          listener.onBinaryMessage(message.g);
          // Dropping the reference after delivery lets the byte array be collected while the
          // message object is still held.
          message.g = null;
          break;
        default:
          manager.logger
            .warn("Unknown payload type %s; discarding message", payloadType);
          break;
      }
    } else {
      boolean queueNeeded;
      // The namespace set is shared with the register and unregister tasks, which lock the same
      // object.
      synchronized (manager.namespaces) {
        queueNeeded = manager.namespaces.contains(namespaceName);
      }
      if (queueNeeded) {
        switch (payloadType) {
          case 0:
            manager.messageRouter.deliverString(namespaceName, message.f);
            break;
          case 1:
            manager.messageRouter.deliverBinary(namespaceName, message.g);
            message.g = null;
            break;
          default:
            manager.logger
              .warn("Unknown payload type %s; discarding message", payloadType);
            break;
        }
      } else {
        manager.logger
          .warn("Ignoring message. Namespace '%s' has not been registered.", namespaceName);
      }
    }
  }

  @Override
  public final boolean isSerial() {
    return true;
  }
}
