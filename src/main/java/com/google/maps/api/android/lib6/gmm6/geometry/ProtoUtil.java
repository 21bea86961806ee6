package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

public final class ProtoUtil {

  /**
   * Writes four bytes big-endian, most significant first; offset needs four bytes of room.
   */
  public static void writeInt(int value, byte[] data, int offset) {
    data[offset++] = (byte) (value >> 24);
    data[offset++] = (byte) (value >> 16);
    data[offset++] = (byte) (value >> 8);
    data[offset++] = (byte) (value >> 0);
  }

  /**
   * The number of bytes required to store the {@link StyledText}.
   */
  public static int sizeOf(StyledText text) {
    return text == null ? 0 : text.sizeInBytes();
  }

  /**
   * The number of bytes required to store the feature id.
   */
  public static int sizeOf(FeatureId icon) {
    return icon == null ? 0 : FeatureId.sizeInBytes();
  }

  /**
   * The number of bytes required to store the {@link Point2}
   */
  public static int sizeOf(Point2 point) {
    // A fixed 24-byte estimate for any non-null point.
    return point == null ? 0 : 24;
  }

  /**
   * An estimate of the number of bytes required to store the string, at 2 bytes per char plus a
   * fixed overhead.
   */
  public static int sizeOf(String string) {
    // Rounds (length + 1) down to a multiple of 4 at two bytes per char, plus 40 overhead, e.g.
    // "abcdef" gives (7/4)*4*2 + 40 = 48.
    return string == null ? 0 : (((string.length() + 1) / 4) * 4 * 2) + 32 + 8;
  }

  /**
   * The number of bytes required to store the Style
   */
  public static int sizeOf(Style style) {
    if (style == null) {
      return 0;
    }

    // Fixed overhead of the Style object plus its fill colors, strokes and arrow style.
    int base = 60;
    // Four bytes per fill color entry.
    int icons = style.fillColors == null ? 0 : 4 * style.fillColors.length;
    int paints = 0;
    if (style.strokes != null) {
      for (Stroke stroke : style.strokes) {
        paints += stroke.estimateSize();
      }
    }

    int headSpikeStyle = style.arrowStyle == null ? 0 : style.arrowStyle.estimateSize();

    return base + icons + paints + headSpikeStyle;
  }

  public static boolean hasFlag(int flags, int compareFlag) {
    // True when any bit of compareFlag is set in flags, not only when all are.
    return (flags & compareFlag) != 0;
  }
}
