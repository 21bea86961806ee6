package com.google.maps.api.android.lib6.gmm6.cache2;

/**
 * An entry that records the cause of a failure.
 */
public final class ErrorEntry extends TimestampedEntry {
  private final Throwable cause;

  /**
   * The cause is stored as given and may be null.
   */
  public ErrorEntry(Throwable cause) {
    this.cause = cause;
  }
}
