/*
 * Immutable record for one map feature of type 2. It holds an id, a polyline, optional styled text
 * items, a style, a label, and integer limit, rank and flag fields. Drawability comes from the
 * flag bits combined with the style's component bits. `sizeInBytes` adds a fixed 60 to the sizes
 * of the parts the feature holds.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

public final class Feature4 implements Feature2 {
   private final FeatureId header;
   public final Polyline layer;
   public final StyledText[] items;
   public final Style style;
   private final String label;
   private final int countLimit;
   private final int rank;
   public final int flags;
   private final int[] indices;

   public Feature4(FeatureId header, Polyline layer, StyledText[] items, Style style, String label, int countLimit, int rank, int flags, int[] indices) {
      this.header = header;
      this.layer = layer;
      this.items = items;
      this.style = style;
      this.label = label;
      this.countLimit = countLimit;
      this.rank = rank;
      this.flags = flags;
      this.indices = indices;
   }

   public final boolean hasBitOne() {
      return ProtoUtil.hasFlag(this.flags, 1);
   }

   @Override
   public final int[] getIndices() {
      return this.indices;
   }

   public final int getItemCount() {
      int count;
      // A null item array counts as zero items.
      if(this.items == null) {
         count = 0;
      } else {
         count = this.items.length;
      }

      return count;
   }

   @Override
   public final FeatureId getId() {
      return this.header;
   }

   @Override
   public final int getOrder() {
      return this.rank;
   }

   @Override
   public final int getType() {
      return 2;
   }

   @Override
   public final Style getStyle() {
      return this.style;
   }

   public final boolean hasExtendedFlags() {
      boolean result;
      // True when flag 32 is set and flag 8 is clear. Example: `flags` 33 qualifies, while 41 does
      // not, because it also carries 8.
      if(ProtoUtil.hasFlag(this.flags, 32) && !ProtoUtil.hasFlag(this.flags, 8)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isDrawable() {
      boolean result;
      // Requires four things: the style's component 16 (which marks an arrow stroke in
      // `Style.read`) or the extended flags; flag 1 or flag 2; `countLimit` below 128; and flag 8
      // clear.
      if((ProtoUtil.hasFlag(this.style.components, 16) || this.hasExtendedFlags()) && (this.hasBitOne() || ProtoUtil.hasFlag(this.flags, 2)) && this.countLimit < 128 && !ProtoUtil.hasFlag(this.flags, 8)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int sizeInBytes() {
      int itemsSize = 0;
      // The layer is always dereferenced, so it must not be null; items are optional.
      int baseSize = 60 + this.layer.sizeInBytes();
      if(this.items != null) {
         StyledText[] itemArray = this.items;
         int itemCount = itemArray.length;

         for(int index = 0; index < itemCount; ++index) {
            StyledText item = itemArray[index];
            itemsSize += item.sizeInBytes();
         }
      }

      int total = itemsSize + ProtoUtil.sizeOf(this.header) + ProtoUtil.sizeOf(this.style) + ProtoUtil.sizeOf(this.label);
      return baseSize + total;
   }

  /**
   * Returns the same rank as `getOrder`.
   */
  @Override
  public int getPriority() {
    return rank;
  }
}
