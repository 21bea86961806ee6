/*
 * Immutable line stroke with a color int, a width, dash lengths and end-cap bits, decoded from a
 * binary stream by `read`. Equality and hashing use every field, comparing the dash array by
 * content. `estimateSize` gives a memory cost of 24 plus 4 per dash.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.gmm6.platform.BufferConfig;
import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class Stroke {
   /**
    * Shared fallback: color 0, width 1, no dashes, no end caps.
    */
   private static Stroke DEFAULT = new Stroke(0, 1.0F, new int[0], 0);
   public final int color;
   public final float width;
   public final int[] dashes;
   public final int endCaps;

   public Stroke(int color, float width, int[] dashes, int endCaps) {
      this.color = color;
      this.width = width;
      this.dashes = dashes;
      this.endCaps = endCaps;
   }

   public static Stroke getDefault() {
      return DEFAULT;
   }

   public static Stroke read(DataInput input) throws IOException {
      int color = input.readInt();
      // Width is stored in eighths. Example: byte 12 gives 1.5, and the range is 0 to 31.875.
      float width = (float)input.readUnsignedByte() / 8.0F;
      int dashCount = VarintIo.readVarint(input);
      // A varint that decodes negative is rejected before any allocation.
      if(dashCount < 0) {
         throw new IOException("Invalid dash count: " + dashCount);
      }

      // Starts at no more than 64 entries, so a large declared count does not allocate more than
      // has been read so far.
      int[] dashes = new int[Math.min(dashCount, 64)];

      for(int index = 0; index < dashCount; ++index) {
         int dash = input.readShort();
         // Grows by doubling, capped at the declared count. Example: 200 dashes grow the array 64
         // to 128 to 200.
         if(index == dashes.length) {
            dashes = Arrays.copyOf(dashes, (int)Math.min((long)dashCount, 2L * dashes.length));
         }

         dashes[index] = dash;
      }

      // The dashes are still read first, so the stream is positioned at the end-cap byte either
      // way.
      if(BufferConfig.disableDashes) {
         dashes = new int[0];
      }

      // A zero-length dash discards the whole dash pattern
      int length = dashes.length;

      for(int index = 0; index < length; ++index) {
         if(dashes[index] == 0) {
            dashes = new int[0];
            break;
         }
      }

      // End-cap bits: 1 prints as S and 2 as E in `toString`.
      int endCaps = input.readUnsignedByte();
      return new Stroke(color, width, dashes, endCaps);
   }

   public final int estimateSize() {
      // Example: three dashes give 36.
      return 4 * this.dashes.length + 24;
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
         Stroke stroke = (Stroke)other;
         if(this.color != stroke.color) {
            result = false;
         } else if(!Arrays.equals(this.dashes, stroke.dashes)) {
            result = false;
         } else if(this.endCaps != stroke.endCaps) {
            result = false;
         } else if(Float.floatToIntBits(this.width) != Float.floatToIntBits(stroke.width)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int colorHash = (31 + this.color) * 31;
      int dashesHash = Arrays.hashCode(this.dashes);
      return ((colorHash + dashesHash) * 31 + this.endCaps) * 31 + Float.floatToIntBits(this.width);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Stroke{color=").append(Integer.toHexString(this.color)).append(", width=").append(this.width).append(", dashes=").append(Arrays.toString(this.dashes)).append(", endCaps=");
      if((this.endCaps & 1) != 0) {
         builder.append("S");
      }

      if((this.endCaps & 2) != 0) {
         builder.append("E");
      }

      StringBuilder closed = builder.append('}');
      return closed.toString();
   }
}
