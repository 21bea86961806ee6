package com.google.maps.api.android.lib6.gmm6.params;

/**
 * Hands out byte buffers for inflating tile data. Each buffer goes on to
 * the inflated data that holds it, so a new one is made for every request.
 */
public final class BufferPool {
  private BufferPool() {
  }

  public static byte[] obtain(int size) {
    return new byte[size];
  }
}
