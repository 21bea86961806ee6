/*
 * Holds an inflated buffer and how many of its bytes are valid.
 */
package com.google.maps.api.android.lib6.gmm6.params;

public final class InflatedData {
  public final byte[] data;
  public final int length;

  public InflatedData(byte[] data, int length) {
    this.data = data;
    this.length = length;
  }
}
