package com.android.cts.gms.clearcut;

/**
 * Hands Clearcut an event's bytes when it is sent. Implementations name the method toByteArray or
 * serialize; produce, the logger's name, leads to whichever one is written.
 */
public interface MetricsSerializable {
  /**
   * Each default calls the other, so an implementation that overrides neither recurses until
   * StackOverflowError.
   */
  default byte[] toByteArray() {
    return serialize();
  }

  default byte[] serialize() {
    return toByteArray();
  }

  default byte[] produce() {
    return toByteArray();
  }
}
