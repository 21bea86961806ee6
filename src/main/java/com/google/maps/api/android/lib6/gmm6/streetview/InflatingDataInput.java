package com.google.maps.api.android.lib6.gmm6.streetview;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads the values of an inflating stream (DepthMap's zlib-compressed blobs): bytes, unsigned
 * shorts and floats in the JDK's DataInput form (big-endian).
 */
final class InflatingDataInput extends DataInputStream {
  InflatingDataInput(InputStream in) {
    // Adds nothing to DataInputStream; any inflating comes from the stream passed in.
    super(in);
  }
}
