package com.google.maps.api.android.lib6.model.ids;

/**
 * The id of an indoor building or of one of its levels: two longs. The text form that parse reads
 * is chosen: the two longs in hexadecimal, joined by a colon
 * ("0x1a:0x2b", the 0x optional).
 */
public final class ImageType {
  public final long high;
  public final long low;

  public ImageType(long high, long low) {
    this.high = high;
    this.low = low;
  }

  /** The id of a text form, or null for null or a malformed text. */
  public static ImageType parse(String text) {
    if (text == null) {
      return null;
    }
    int colon = text.indexOf(':');
    if (colon < 0) {
      return null;
    }
    try {
      return new ImageType(parseHex(text.substring(0, colon)), parseHex(text.substring(colon + 1)));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static long parseHex(String part) {
    String digits = part.trim();
    if (digits.startsWith("0x") || digits.startsWith("0X")) {
      digits = digits.substring(2);
    }
    return Long.parseUnsignedLong(digits, 16);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ImageType)) {
      return false;
    }
    ImageType other = (ImageType) o;
    return high == other.high && low == other.low;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(high) * 31 + Long.hashCode(low);
  }

  @Override
  public String toString() {
    return "0x" + Long.toHexString(high) + ":0x" + Long.toHexString(low);
  }
}
