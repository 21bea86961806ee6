/*
 * Ints are stored as little-endian groups of seven bits, with the high bit meaning more bytes
 * follow. Negative values take five bytes on write, and readZigZagVarint maps the unsigned result
 * back to a signed value.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reads and writes base-128 variable-length integers.
 */
public final class VarintIo {
  public static int readVarint(DataInput in) throws IOException {
    // For example, bytes 0xAC 0x02 give 0x2C | (2 << 7) = 300, and a single byte below 0x80 is
    // returned as is.
    int b = in.readUnsignedByte();
    int value = b;
    if (b >= 0x80) {
      b = in.readUnsignedByte();
      value = value & 0x7f | ((b & 0x7f) << 7);
      if (b >= 0x80) {
        b = in.readUnsignedByte();
        value = value | ((b & 0x7f) << 14);
        if (b >= 0x80) {
          b = in.readUnsignedByte();
          value = value | ((b & 0x7f) << 21);
          if (b >= 0x80) {
            b = in.readUnsignedByte();
            value = value | ((b & 0x7f) << 28);
            // Bits past the fifth group do not fit in an int, so later continuation bytes are read
            // and discarded until one ends the number.
            if (b >= 0x80) {
              while (b >= 0x80) {
                b = in.readUnsignedByte();
              }
            }
          }
        }
      }
    }
    return value;
  }

  public static void writeVarint(DataOutput out, final int value) throws IOException {
    if (value < 0) {
      // Treats the int as unsigned 32-bit, so -1 writes FF FF FF FF 0F; write keeps only the low
      // eight bits of each value.
      long mod = ((long)value) + (1L << 32);
      out.write((int)(mod | 0x80));
      out.write((int)((mod >> 7) | 0x80));
      out.write((int)((mod >> 14) | 0x80));
      out.write((int)((mod >> 21) | 0x80));
      out.write((int)((mod >> 28)));
    } else {
      if (value < 1 << 7) {
        out.write(value);
      } else if (value < 1 << 14) {
        out.write(0x80 | value);
        out.write(value >> 7);
      } else if (value < 1 << 21) {
        out.write(0x80 | value);
        out.write(0x80 | (value >> 7));
        out.write(value >> 14);
      } else if (value < 1 << 28) {
        out.write(0x80 | value); // 7 lsb
        out.write(0x80 | (value >> 7)); // 7 lsb
        out.write(0x80 | (value >> 14)); // 7 lsb
        out.write(value >> 21);
      } else {
        out.write(0x80 | value); // 7 lsb
        out.write(0x80 | (value >> 7)); // 7 lsb
        out.write(0x80 | (value >> 14)); // 7 lsb
        out.write(0x80 | (value >> 21)); // 7 lsb
        out.write((value >> 28));   // msb
      }
    }
  }
  
  /**
   * Undoes zigzag: 0, 1, 2, 3 decode to 0, -1, 1, -2.
   */
  public static int readZigZagVarint(DataInput in) throws IOException {
    final int n = readVarint(in);
    return (n >>> 1) ^ -(n & 1);
  }
}
