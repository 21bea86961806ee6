package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * How a style's labels are written: text color, size and attribute bits. The stream form is chosen,
 * in the manner of Stroke: a four-byte color, the size in eighths as an
 * unsigned byte, then the attributes as an unsigned byte.
 */
public final class TextStyle {
  private static final TextStyle DEFAULT = new TextStyle(0xFF000000, 12.0F, 0);

  public final int color;
  public final float size;
  public final int attributes;

  public TextStyle(int color, float size, int attributes) {
    this.color = color;
    this.size = size;
    this.attributes = attributes;
  }

  public static TextStyle getDefault() {
    return DEFAULT;
  }

  public static TextStyle read(DataInput in) throws IOException {
    int color = in.readInt();
    float size = in.readUnsignedByte() / 8.0F;
    int attributes = in.readUnsignedByte();
    return new TextStyle(color, size, attributes);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextStyle)) {
      return false;
    }
    TextStyle other = (TextStyle) o;
    return color == other.color && size == other.size && attributes == other.attributes;
  }

  @Override
  public int hashCode() {
    return (color * 31 + Float.floatToIntBits(size)) * 31 + attributes;
  }

  @Override
  public String toString() {
    return "TextStyle{color=" + Integer.toHexString(color) + ", size=" + size + ", attributes="
        + attributes + "}";
  }
}
