package com.google.android.location.copresence.stub;

/**
 * This class is a no-op.
 */
public final class InstanceHolder {
  public static synchronized InstanceHolder getInstance() {
    // Always returns null, so callers must handle a null instance.
    return null;
  }
}
