package com.google.collab.sync.core.client.channel.browser.messages;

/**
 * One message of a forward channel: its code and its payload, both as JSON values.
 */
public final class DataMessage {
  /**
   * Slot 0 of the line's array; payload is slot 1.
   */
  public final Object code;
  public final Object payload;

  public DataMessage(Object code, Object payload) {
    this.code = code;
    this.payload = payload;
  }
}
