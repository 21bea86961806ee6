package com.android.cts.gms.cast.channel;

import java.io.IOException;

import com.android.cts.gms.cast.internal.Logger;
import com.android.cts.gms.cast.internal.MessageListener;

/**
 * A channel of a cast session: the messages of one namespace (sourceId, the namespace the channel
 * speaks for) to one receiver (targetId), over the session's socket (transport).
 */
public abstract class BaseChannel implements MessageListener {
  /**
   * Holds the namespace this channel speaks for, not a sender id.
   */
  public final String sourceId;
  public String targetId;
  public final Logger logger;
  public CastSocket transport;
  private long lastRequestId;

  protected BaseChannel(String namespace, String targetId, String logTag) {
    this.sourceId = namespace;
    this.targetId = targetId;
    this.logger = new Logger(logTag);
  }

  /**
   * Synchronized so concurrent callers get distinct ids; the first id is 1.
   */
  public final synchronized long nextRequestId() {
    return ++lastRequestId;
  }

  public final void sendMessage(String message, long requestId, String destinationId)
      throws IOException {
    // Fails until attachSocket has set the session's socket.
    if (transport == null) {
      throw new IOException("no connection");
    }
    logger.info("Sending text message to: %s", destinationId);
    transport.sendTextMessage(sourceId, message, requestId, destinationId);
  }

  @Override
  public void onBinaryMessage(byte[] message) {
    logger.warn("Ignoring binary message on %s", sourceId);
  }
}
