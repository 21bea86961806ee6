package com.google.android.location.copresence.stub;

/**
 * This class is a no-op.
 */
public final class SharedHolder {
  /**
   * Never assigned here, so it stays null unless something else sets it.
   */
  public static SharedHolder instance;

  public SharedHolder() {
  }
}
