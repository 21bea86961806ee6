/*
 * Immutable drawing style decoded by `read` from a components byte followed by the optional parts
 * that byte announces: fill colors, strokes, a text style, a text box style, an arrow stroke and,
 * in format 11, an icon label. Parts absent from the stream are left null. The shared default
 * instance uses empty arrays and default sub-styles instead, and the count getters treat null as
 * zero. Equality and hashing cover every field except the icon.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class Style {
   private static final int[] EMPTY_INTS = new int[0];
   /**
    * Id -1 with no components set, used as the fallback style.
    */
   private static Style DEFAULT = new Style(-1, 0, EMPTY_INTS, new Stroke[0], TextStyle.getDefault(), Revision.getDefault(), Stroke.getDefault(), (LabelInfo)null);
   private final int styleId;
   public final int components;
   public final int[] fillColors;
   public final Stroke[] strokes;
   public final TextStyle textStyle;
   public final Revision textBoxStyle;
   public final Stroke arrowStyle;
   final LabelInfo icon;

   public Style(int styleId, int components, int[] fillColors, Stroke[] strokes, TextStyle textStyle, Revision textBoxStyle, Stroke arrowStyle, LabelInfo icon) {
      this.styleId = styleId;
      this.components = components;
      this.fillColors = fillColors;
      this.strokes = strokes;
      this.textStyle = textStyle;
      this.textBoxStyle = textBoxStyle;
      this.arrowStyle = arrowStyle;
      this.icon = icon;
   }

   public static Style getDefault() {
      return DEFAULT;
   }

   // Each component bit announces which optional part follows in the stream
   public static Style read(int styleId, DataInput input, int formatVersion) throws IOException {
      // Parts follow in a fixed bit order (1 fill colors, 2 strokes, 4 text style, 8 text box, 16
      // arrow, 32 icon), and each is read only when its bit is set, so the order of the reads
      // below must stay as it is.
      int components = input.readUnsignedByte();
      int[] fillColors;
      if(ProtoUtil.hasFlag(components, 1)) {
         int colorCount = VarintIo.readVarint(input);
         if(colorCount < 0) {
            throw new IOException("Invalid fill color count: " + colorCount);
         }

         // Same bounded-growth scheme as `Stroke.read`: at most 64 slots up front, then doubling
         // up to the declared count.
         fillColors = new int[Math.min(colorCount, 64)];

         for(int index = 0; index < colorCount; ++index) {
            int color = input.readInt();
            if(index == fillColors.length) {
               fillColors = Arrays.copyOf(fillColors, (int)Math.min((long)colorCount, 2L * fillColors.length));
            }

            fillColors[index] = color;
         }
      } else {
         // Null rather than empty, so `getFillColorCount` maps it to 0.
         fillColors = null;
      }

      Stroke[] strokes;
      if(ProtoUtil.hasFlag(components, 2)) {
         int strokeCount = VarintIo.readVarint(input);
         if(strokeCount < 0) {
            throw new IOException("Invalid stroke count: " + strokeCount);
         }

         strokes = new Stroke[Math.min(strokeCount, 64)];

         for(int index = 0; index < strokeCount; ++index) {
            Stroke stroke = Stroke.read(input);
            if(index == strokes.length) {
               strokes = Arrays.copyOf(strokes, (int)Math.min((long)strokeCount, 2L * strokes.length));
            }

            strokes[index] = stroke;
         }
      } else {
         strokes = null;
      }

      TextStyle textStyle = ProtoUtil.hasFlag(components, 4) ? TextStyle.read(input) : null;
      Revision textBoxStyle = ProtoUtil.hasFlag(components, 8) ? Revision.read(input) : null;
      Stroke arrowStyle = ProtoUtil.hasFlag(components, 16) ? Stroke.read(input) : null;
      LabelInfo icon;
      // The icon is read only for format version 11; in other versions a set bit 32 consumes no
      // bytes.
      if(formatVersion == 11 && ProtoUtil.hasFlag(components, 32)) {
         String iconName = input.readUTF();
         int iconValue = input.readUnsignedByte();
         icon = new LabelInfo(iconName, iconValue);
      } else {
         icon = null;
      }

      return new Style(styleId, components, fillColors, strokes, textStyle, textBoxStyle, arrowStyle, icon);
   }

   private static void appendIntArray(String name, int[] values, StringBuilder builder) {
      builder.append(name).append("=");
      // A null array prints as null. Otherwise values print in unprefixed hex, for example 255 as
      // ff.
      if(values == null) {
         builder.append(values);
      } else {
         builder.append("[");
         boolean first = true;
         int[] array = values;
         int length = values.length;

         for(int index = 0; index < length; ++index) {
            int value = array[index];
            if(first) {
               first = false;
            } else {
               builder.append(",");
            }

            String hex = Integer.toHexString(value);
            builder.append(hex);
         }

         builder.append("]");
      }
   }

   public final int getStrokeCount() {
      int count;
      if(this.strokes == null) {
         count = 0;
      } else {
         count = this.strokes.length;
      }

      return count;
   }

   public final int getFillColorCount() {
      int count;
      if(this.fillColors == null) {
         count = 0;
      } else {
         count = this.fillColors.length;
      }

      return count;
   }

   /**
    * Tests the component bit, not the array, so it is true even when the stream declared zero
    * strokes.
    */
   public final boolean hasStrokes() {
      return ProtoUtil.hasFlag(this.components, 2);
   }

   public final boolean hasTextStyle() {
      return ProtoUtil.hasFlag(this.components, 4);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other == null) {
         result = false;
      } else if(this.getClass() != other.getClass()) {
         result = false;
      } else {
         Style style = (Style)other;
         // The arrow stroke is compared first and either mismatch returns at once; a null arrow
         // equals only a null arrow.
         if(this.arrowStyle == null) {
            if(style.arrowStyle != null) {
               return false;
            }
         } else if(!this.arrowStyle.equals(style.arrowStyle)) {
            return false;
         }

         if(this.components != style.components) {
            result = false;
         } else if(!Arrays.equals(this.fillColors, style.fillColors)) {
            result = false;
         } else if(this.styleId != style.styleId) {
            result = false;
         } else if(!Arrays.equals(this.strokes, style.strokes)) {
            result = false;
         } else {
            if(this.textBoxStyle == null) {
               if(style.textBoxStyle != null) {
                  return false;
               }
            } else if(!this.textBoxStyle.equals(style.textBoxStyle)) {
               return false;
            }

            if(this.textStyle == null) {
               if(style.textStyle != null) {
                  result = false;
               } else {
                  result = true;
               }
            } else if(!this.textStyle.equals(style.textStyle)) {
               result = false;
            } else {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int arrowHash;
      if(this.arrowStyle == null) {
         arrowHash = 0;
      } else {
         arrowHash = this.arrowStyle.hashCode();
      }

      // Hashes the same fields `equals` compares, in a fixed order, leaving the icon out.
      int hash = arrowHash + 31;
      int componentsHash = (hash * 31 + this.components) * 31;
      int fillColorsHash = Arrays.hashCode(this.fillColors);
      int idHash = (componentsHash + fillColorsHash) * 31 + this.styleId;
      int strokesHash = (idHash * 31 + Arrays.hashCode(this.strokes)) * 31;
      int textBoxHash;
      if(this.textBoxStyle == null) {
         textBoxHash = 0;
      } else {
         textBoxHash = this.textBoxStyle.hashCode();
      }

      int combined = (strokesHash + textBoxHash) * 31;
      int textHash;
      if(this.textStyle == null) {
         textHash = 0;
      } else {
         textHash = this.textStyle.hashCode();
      }

      return combined + textHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Style{id=").append(this.styleId).append(", ");
      int[] colors = this.fillColors;
      appendIntArray("fillColors", colors, builder);
      builder.append(", ");
      StringBuilder tail = builder.append(", components=").append(this.components).append(", strokes=");
      Stroke[] strokeArray = this.strokes;
      Object strokeList;
      // A null stroke array prints as null; otherwise it prints as a list.
      if(strokeArray == null) {
         strokeList = null;
      } else {
         strokeList = Arrays.asList(this.strokes);
      }

      tail.append(strokeList).append(", textStyle=").append(this.textStyle).append(", textBoxStyle=").append(this.textBoxStyle).append(", arrowStyle=").append(this.arrowStyle).append(", icon=").append(this.icon).append('}');
      return builder.toString();
   }
}
