package com.google.s2.quadtree;

/** Common functions for de-serializing primitives from big-endian bytes. */
public final class BigEndianBytes {

  /**
   * Reads two bytes from a given index as a single unsigned 16-bit integer.
   */
  public static final int readUint16(final byte[] bytes, final int offset) {
    // Masking with 0xff stops sign extension of negative bytes; 0x80 0x01 gives 32769.
    return ((bytes[offset] & 0xff) << 8)
        + (bytes[offset + 1] & 0xff);
  }

  /**
   * Reads four bytes from a given index as a single 32-bit integer.
   */
  public static final int readUint32(final byte[] bytes, final int offset) {
    // A first byte of 0x80 or more yields a negative int, since the result is only 32 bits despite
    // the name.
    return ((bytes[offset] & 0xff) << 24)
        + ((bytes[offset + 1] & 0xff) << 16)
        + ((bytes[offset + 2] & 0xff) << 8)
        + (bytes[offset + 3] & 0xff);
  }

  /**
   * Reads eight bytes from a given index as a single 64-bit integer.
   */
  public static final long readUint64(final byte[] bytes, final int offset) {
    // The cast to long before each shift is needed; an int shifted by 32 or more would wrap. A
    // high first byte gives a negative long.
    return ((long) (bytes[offset] & 0xff) << 56)
        + ((long) (bytes[offset + 1] & 0xff) << 48)
        + ((long) (bytes[offset + 2] & 0xff) << 40)
        + ((long) (bytes[offset + 3] & 0xff) << 32)
        + ((long) (bytes[offset + 4] & 0xff) << 24)
        + ((long) (bytes[offset + 5] & 0xff) << 16)
        + ((long) (bytes[offset + 6] & 0xff) << 8)
        + (bytes[offset + 7] & 0xff);
  }
}
