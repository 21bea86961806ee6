package com.google.maps.api.android.lib6.gmm6.buffers;

/** Where a mesh builder writes texture coordinates, in pairs (s, t). */
public interface TexCoordWriter {
  /** A coordinate pair in texture units, stored as 16.16 fixed point. */
  void putTexCoord(float s, float t);

  /**
   * In 16.16 fixed point one texture unit is 65536, and 0.5 is 32768.
   */
  void putIntTexCoord(int s, int t);

  void putAll(int[] source);

  void putRange(int[] source, int start, int length);

  /** The number of pairs written. */
  int getCount();

  /** Makes room for at least this many pairs. */
  void setStride(int pairs);
}
