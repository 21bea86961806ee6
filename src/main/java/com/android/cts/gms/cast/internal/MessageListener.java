package com.android.cts.gms.cast.internal;

/**
 * Receives the messages of one namespace of a cast session: text (payload type 0) or binary (1).
 */
public interface MessageListener {
  /**
   * Payload type 0.
   */
  void onMessage(String message);

  /**
   * Payload type 1.
   */
  void onBinaryMessage(byte[] message);
}
