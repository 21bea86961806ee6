/*
 * Handles a freshly connected socket by building a receiver connection for the session manager,
 * attaching it, and at once sending a serialized binary authentication message to the receiver. If
 * the send throws IOException, the connection is closed and cleared, and the manager is told the
 * connection failed.
 */
package com.android.cts.gms.cast.service.tasks;

import java.io.IOException;

import com.android.cts.gms.cast.channel.BaseChannel;
import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.channel.ReceiverConnection;
import com.android.cts.gms.cast.service.CastTask;
import com.google.device.config.b_2;
import com.google.device.config.e_2;
import com.google.protobuf.nano.MessageNano;

public final class ConnectSocketTask extends CastTask {
  public ConnectSocketTask(CastSessionManager manager) {
    super(manager);
  }

  @Override
  public final void run() {
    manager.logger.debug("onSocketConnectedInternal");

    // Create our ReceiverConnection instance.
    manager.receiverConnection = new ReceiverConnection(manager, manager.senderId,
      "receiver-0", manager.clock.now(), manager.socketListener);
    // The connection is attached before sending, so it is registered even if the send fails; the
    // catch block then closes that same connection.
    manager.attachSocket(manager.receiverConnection);
    try {
      // Send the device authentication message to the receiver
      BaseChannel connection = manager.receiverConnection;
      e_2 authMessage = new e_2();
      authMessage.a = new b_2();
      byte[] payload = MessageNano.toByteArray(authMessage);
      String targetId = connection.targetId;
      connection.logger.info("Sending binary message to: %s", targetId);
      connection.transport.sendBinaryMessage(connection.sourceId, payload, 0L, targetId);
    } catch (IOException e) {
      manager.logger.error(e, "Not able to authenticated Cast Device");
      manager.closeSocket(manager.receiverConnection);
      // The field is cleared after closing so later tasks find no live receiver connection.
      manager.receiverConnection = null;
      manager.onConnectionFailed(7, false, 2);
    }
  }
}
