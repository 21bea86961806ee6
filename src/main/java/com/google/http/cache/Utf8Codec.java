package com.google.http.cache;

/**
 * Converts between Java strings and UTF-8 bytes without a charset lookup.
 */
public final class Utf8Codec {

  public static byte[] toUtf8(String s) {
    // The first pass with a null buffer only counts bytes; the second pass fills an array of
    // exactly that size.
    byte[] utf8 = new byte[writeUtf8(s, null, 0)];
    writeUtf8(s, utf8, 0);
    return utf8;
  }

  /**
   * Writes a string as UTF-8 to a byte array.
   * Supports the full unicode range from U+0 to U+10FFFF.  Encodes to code
   * points in the range 0x0..0x10FFFF, excluding surrogates.
   * 
   * Unpaired surrogates are not flagged as errors (and are instead encoded).
   * 
   * @param s the string to encode
   * @param utf8 buffer for writing, or null to only return the required number
   *    of bytes
   * @param offset starting point in the output buffer
   * @return number of bytes written to utf8
   */
  public static int writeUtf8(String s, byte[] utf8, int offset) {
    int outpos = offset;
    int len = s.length();
    
    for (int i = 0; i < len; i++) {
      int c = s.charAt(i);
      if (c >= 0xD800 && c <= 0xDFFF && i + 1 < len) {
        int d = s.charAt(i + 1);
        // One high and one low surrogate form a pair.
        if (((c & 0xFC00) ^ (d & 0xFC00)) == 0x400) {
          i++;
          // A low surrogate seen first is swapped so c holds the high half before combining.
          if ((d & 0xFC00) == 0xD800) {
            int c2 = c;
            c = d;
            d = c2;
          }
          // For example, U+D83D U+DE00 gives (0x3D << 10 | 0x200) + 0x10000 = 0x1F600, written as
          // four bytes.
          c = (((c & 0x3FF) << 10) | (d & 0x3FF)) + 65536;
        }
      }
      if (c <= 0x007F) {
        if (utf8 != null) {
          utf8[outpos] = (byte) c;
        }
        outpos++;
      } else if (c <= 0x07FF) {
        if (utf8 != null) {
          utf8[outpos] = (byte) (0xC0 | (c >> 6));
          utf8[outpos + 1] = (byte) (0x80 | (c & 0x3F));
        }
        outpos += 2;
      } else if (c <= 0xFFFF) {
        if (utf8 != null) {
          utf8[outpos] = (byte) (0xE0 | (c >> 12));
          utf8[outpos + 1] = (byte) (0x80 | (c >> 6 & 0x3F));
          utf8[outpos + 2] = (byte) (0x80 | (c & 0x3F));
        }
        outpos += 3;
      } else {
        if (utf8 != null) {
          utf8[outpos] = (byte) (0xF0 | (c >> 18));
          utf8[outpos + 1] = (byte) (0x80 | (c >> 12 & 0x3F));
          utf8[outpos + 2] = (byte) (0x80 | (c >> 6 & 0x3F));
          utf8[outpos + 3] = (byte) (0x80 | (c & 0x3F));
        }
        outpos += 4;
      }
    }
    
    return outpos;
  }

  public static String fromUtf8(byte[] buffer, int n) {
    // Capacity n is enough, since every input byte yields at most one char.
    StringBuilder sb = new StringBuilder(n + 0);
    for (int i = 0; i < n;) {
      int c = buffer[i++] & 0xff;
      if (c <= 0x7f) {
        sb.append((char) c);

      } else if (c >= 0xf5) {
        // Invalid lead byte; it is passed through unchanged as a char.
        sb.append((char) c);

      } else {
        // Extract the number of continuation bytes this codepoint requires
        int total = 1; // number of continuation bytes
        int mask = 0x1f;
        // Each lead step adds one continuation byte: 0xC0-0xDF take 1, 0xE0-0xEF take 2, 0xF0-0xF4
        // take 3.
        for (int lead = 0xe0; c >= lead; lead = (lead >> 1) | 0x80) {
          mask = mask >> 1;
          total++;
        }
        
        //The codepoint
        int v = c & mask;

        for (int j = 0; j < total; j++) {
          v = v << 6;
          // Truncated input leaves the missing low bits as zero instead of failing.
          if (i < n) {
            v = v | (buffer[i++] & 0x3f);
          }
        }

        if (v >= 0xD800 && v <= 0xDFFF) {
          // Code points in the surrogate range are rejected.
          throw new IllegalArgumentException("Invalid UTF8");
        } else if (v <= 0xFFFF) {
          sb.append((char) v);
        } else {
          // Code points above 0xFFFF are split into a surrogate pair, e.g. 0x1F600 becomes 0xD83D
          // 0xDE00.
          v -= 0x10000;
          char v1 = (char) ((v >> 10) | 0xD800);
          sb.append(v1);
          char v2 = (char) ((v & 0x3ff) | 0xDC00);
          sb.append(v2);
        }
      }
    }
    return sb.toString();
  }

}
