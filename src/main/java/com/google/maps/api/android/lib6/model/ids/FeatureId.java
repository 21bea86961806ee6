package com.google.maps.api.android.lib6.model.ids;

import com.google.maps.api.android.lib6.data.feature.ExtendedFeatureId;

import java.io.DataInput;
import java.io.IOException;

/**
 * The id of a map feature read from tile data: a unique id (two longs) or a fingerprint (one long,
 * kept as the low half). The stream forms are chosen.
 */
public class FeatureId {
  /** The id of a feature that carries none (a tile descriptor). */
  public static final FeatureId NONE = new FeatureId(0L, 0L);

  public final long high;
  public final long low;

  public FeatureId(long high, long low) {
    this.high = high;
    this.low = low;
  }

  public static FeatureId readUniqueId(DataInput in) throws IOException {
    long high = in.readLong();
    long low = in.readLong();
    return new ExtendedFeatureId(high, low);
  }

  public static FeatureId readFingerprint(DataInput in) throws IOException {
    return new FeatureId(0L, in.readLong());
  }

  /**
   * The id of its text form (toString: the two halves in hexadecimal, joined by a colon); a text
   * of another form throws IllegalArgumentException.
   */
  public static FeatureId parse(String text) {
    int colon = text.indexOf(':');
    if (colon < 0) {
      throw new IllegalArgumentException("Not a feature id: " + text);
    }
    return new FeatureId(Long.parseUnsignedLong(text.substring(0, colon), 16),
        Long.parseUnsignedLong(text.substring(colon + 1), 16));
  }

  /** The memory an id takes, counted into a tile's size: the object and its two longs. */
  public static int sizeInBytes() {
    return 32;
  }

  /** The id as a request writes it (a transit key's field 9): its text form. */
  public String getValue() {
    return toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeatureId)) {
      return false;
    }
    FeatureId other = (FeatureId) o;
    return high == other.high && low == other.low;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(high) * 31 + Long.hashCode(low);
  }

  @Override
  public String toString() {
    return Long.toHexString(high) + ":" + Long.toHexString(low);
  }
}
