package com.google.maps.api.android.lib6.gmm6.label.anchor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a dash texture is drawn from: the stripes of its stroke groups (offset, width, colour and
 * dashes of each), the row scale and shift, and whether the groups are stacked (then only the
 * first group's stripes are drawn). Two keys are equal when they would draw the same bitmap, so
 * DashTextureBatch shares a texture by its key and DashBatchBuilder keeps stacked groups of one key
 * in one batch.
 */
final class StripeKey {
  private final List<Object> stripes;
  private final float rowScale;
  private final int rowShift;
  private final boolean stacked;

  /** The key of one group's stripes alone. */
  StripeKey(DashStrokeGroup group) {
    this(Collections.singletonList(group), 1f, 0, true);
  }

  StripeKey(List segments, float rowScale, int rowShift, boolean stacked) {
    ArrayList<Object> stripes = new ArrayList<>();
    int count = stacked ? 1 : segments.size();
    for (int i = 0; i < count; i++) {
      DashStrokeGroup group = (DashStrokeGroup) segments.get(i);
      stripes.add(describe(group.primaryStripes));
      stripes.add(describe(group.secondaryStripes));
    }
    this.stripes = stripes;
    this.rowScale = rowScale;
    this.rowShift = rowShift;
    this.stacked = stacked;
  }

  private static List<Object> describe(List segments) {
    ArrayList<Object> described = new ArrayList<>();
    for (Object segment : segments) {
      DashSegment stripe = (DashSegment) segment;
      described.add(Arrays.asList(stripe.offset, stripe.width, stripe.color,
          stripe.dashes == null ? null : Arrays.toString(stripe.dashes)));
    }
    return described;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StripeKey)) {
      return false;
    }
    StripeKey other = (StripeKey) o;
    return stacked == other.stacked && rowShift == other.rowShift
        && Float.compare(rowScale, other.rowScale) == 0 && stripes.equals(other.stripes);
  }

  @Override
  public int hashCode() {
    return ((stripes.hashCode() * 31 + Float.floatToIntBits(rowScale)) * 31 + rowShift) * 2
        + (stacked ? 1 : 0);
  }
}
