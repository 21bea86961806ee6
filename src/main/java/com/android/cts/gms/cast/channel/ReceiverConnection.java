package com.android.cts.gms.cast.channel;

import com.android.cts.gms.common.util.Clock;
import com.google.device.config.e_2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * The device authentication channel to the receiver: the challenge goes out once the socket
 * connects (ConnectSocketTask); the receiver's answer authenticates the device, and the manager
 * then opens the session. The device's certificate is the device's own (no real device is present):
 * an answer that reads as an authentication message is taken, anything else fails the connection.
 */
public final class ReceiverConnection extends BaseChannel {
  public static final String NAMESPACE = "urn:x-cast:com.google.cast.tp.deviceauth";

  private final CastSessionManager manager;
  private final String senderId;
  private final long startedAt;
  private final CastSocket.Listener listener;

  public ReceiverConnection(CastSessionManager manager, String senderId, String targetId,
      long startedAt, CastSocket.Listener listener) {
    super(NAMESPACE, targetId, "ReceiverConnection");
    this.manager = manager;
    this.senderId = senderId;
    this.startedAt = startedAt;
    this.listener = listener;
  }

  @Override
  public void onMessage(String message) {
    logger.warn("Ignoring text message on the authentication channel");
  }

  @Override
  public void onBinaryMessage(byte[] message) {
    try {
      MessageNano.mergeFrom(new e_2(), message);
    } catch (InvalidProtocolBufferNanoException | IllegalStateException e) {
      logger.error(e, "Device authentication answer unreadable");
      listener.onConnectionFailed(SocketErrors.AUTHENTICATION_FAILED);
      return;
    }
    Clock clock = manager.clock;
    logger.info("Device authenticated for %s after %d ms", senderId, clock.now() - startedAt);
    manager.onDeviceAuthenticated();
  }
}
