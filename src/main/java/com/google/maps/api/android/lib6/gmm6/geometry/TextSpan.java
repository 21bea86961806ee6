package com.google.maps.api.android.lib6.gmm6.geometry;

import static java.lang.Float.floatToIntBits;

/**
 * A {@link TextSpan} contains the styling information for rendering a
 * single string onto a map.  Labels may be composed of multiple
 * TextSpans.
 */
public final class TextSpan {

  /** The bit field */
  public final int flags;

  /** The content of this text span, only non-null if flag 2 is set. */
  public final String text;

  /** The optional point size supplied. */
  private final int sizeUnit;

  /** The scale value */
  public final float inverseScale;

  /** The label content. */
  public final String label;

  /** The display style for this span. */
  public final Style style;

  /** Supplemental information. */
  final String extra;

  /** A weight for this label. */
  public final float weight;

  /** Constructs a new {@link TextSpan} from a number of chained decoders. */
  public TextSpan(int flags, String label, int size, String text, Style style, String extra,
      float weight) {
    this.flags = flags;
    this.text = text;
    this.sizeUnit = size;
    // A size of 0 gives an infinite inverse scale rather than an exception.
    this.inverseScale = 1.0f / size;
    this.label = label;
    this.style = style;
    this.extra = extra;
    this.weight = weight;
  }

  /**
   * True for spans that carry text but not flag 1.
   */
  public static boolean isEmptyFlag(int flags) {
    return ProtoUtil.hasFlag(flags, 2) && !ProtoUtil.hasFlag(flags, 1);
  }

  // Accessors for flags
  public final boolean hasFlag1() {
    return ProtoUtil.hasFlag(this.flags, 1);
  }
  public final boolean hasFlag8() {
    return ProtoUtil.hasFlag(this.flags, 8);
  }
  public final boolean hasFlag2() {
    return ProtoUtil.hasFlag(this.flags, 2);
  }
  public final boolean hasFlag16() {
    return ProtoUtil.hasFlag(this.flags, 16);
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag = true;
    if (this == obj) {
      flag = true;
    } else if (obj == null) {
      flag = false;
    } else if (getClass() != obj.getClass()) {
      flag = false;
    } else {
      TextSpan other = (TextSpan) obj;
      if (flags != other.flags) {
        flag = false;
      } else if (floatToIntBits(weight) != floatToIntBits(other.weight)) {
        flag = false;
      } else {
        if (label == null) {
          if (other.label != null) {
            // The null checks return directly; the other branches assign flag and fall through to
            // the end.
            return false;
          }
        } else if (!label.equals(other.label)) {
          return false;
        }
        if (style == null) {
          if (other.style != null) {
            return false;
          }
        } else if (!style.equals(other.style)) {
          return false;
        }
        if (extra == null) {
          if (other.extra != null) {
            return false;
          }
        } else if (!extra.equals(other.extra)) {
          return false;
        }

        // sizeUnit is an int widened to float; both equals and hashCode use the same bit form.
        if (floatToIntBits(sizeUnit) != floatToIntBits(other.sizeUnit))
          flag = false;
        else if (text == null) {
          if (other.text != null)
            flag = false;
        } else {
          flag = text.equals(other.text);
        }
      }
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    int prime = 31;
    int result = 1;
    // Uses the same fields as equals, so equal spans hash alike.
    result = prime * result + flags;
    result = prime * result + floatToIntBits(weight);
    result = prime * result + (label == null ? 0 : label.hashCode());
    result = prime * result + (style == null ? 0 : style.hashCode());
    result = prime * result + (extra == null ? 0 : extra.hashCode());
    result = prime * result + floatToIntBits(sizeUnit);
    result = prime * result + (text == null ? 0 : text.hashCode());
    return result;
  }
}
