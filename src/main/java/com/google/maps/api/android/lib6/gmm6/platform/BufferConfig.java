package com.google.maps.api.android.lib6.gmm6.platform;

/**
 * Switches of the engine's geometry buffers. Values chosen: dashes are
 * drawn and a buffer's heap copy is dropped once it is uploaded.
 */
public final class BufferConfig {
  /** When set, strokes are read without their dash pattern (drawn solid). */
  public static boolean disableDashes = false;
  /** When set, vertex and index data stay on the heap after their upload. */
  public static boolean keepData = false;

  private BufferConfig() {
  }

  /** Fails with IllegalStateException when the condition does not hold. */
  public static void require(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }
}
