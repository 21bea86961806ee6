package com.google.maps.api.android.lib6.gmm6.params;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Utility to inflate data.
 */
public final class InflateUtil {
  /**
   * One zero byte to work around a bug in the Inflater (!).
   */
  private static final byte[] ZERO_BYTES = {(byte) 0};

  /**
   * The Inflater is built with nowrap set, so the data is raw deflate without a zlib header.
   */
  public static InflatedData inflate(byte[] data, int off, int len) throws DataFormatException {
    boolean addedByte = false;
    int inflatedLen = 0;
    Inflater inflater = new Inflater(true);
    byte[] inflatedData = null;
    try {
      inflater.setInput(data, off, len);
      // 4:1 as an initial guess.
      inflatedData = BufferPool.obtain(len * 4);
      if (inflatedData == null) {
        inflatedData = new byte[len * 4];
      }
      inflatedLen = inflater.inflate(inflatedData);
      // inflatedLen is the count of valid bytes; data past it in the returned array is not
      // meaningful.
      while (!inflater.finished()) {
        // We need to expand the buffer. Double its size.
        byte[] newBytes = new byte[inflatedData.length * 2];
        System.arraycopy(inflatedData, 0, newBytes, 0, inflatedLen);
        int bytesRead = inflater.inflate(newBytes, inflatedLen, newBytes.length - inflatedLen);
        if (bytesRead == 0) {
          // Couldn't pull more data out of the inflater even after feeding it.
          // If the inflater is waiting for bytes and we haven't already fed a
          // zero byte, then try feeding [0].
          if (!inflater.needsInput() || addedByte) {
            inflatedData = newBytes;
            break;
          }
          // The single zero byte is fed at most once; addedByte stops a loop that would never end.
          inflater.setInput(ZERO_BYTES);
          addedByte = true;
        }
        inflatedLen += bytesRead;
        inflatedData = newBytes;
      }
    } finally {
      inflater.end();
    }
    return new InflatedData(inflatedData, inflatedLen);
  }
}
