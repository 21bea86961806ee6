package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Dash stripe list used by {@link DashBatchBuilder}.
 *
 */
public final class DashStrokeGroup {
  final ArrayList primaryStripes;
  final ArrayList secondaryStripes;

  /** Stroke geometry. */
  final Polyline geometry;

  /** All available style names, used by blocking. */
  final HashSet styleNames;

  /** Style name table that the feature style indices refer to. */
  private final String[] styleTable;

  /** If not null, it points to an hidden feature. */
  FeatureId featureKey;

  /** Use {@link DashBatchBuilder#addFeatures}. */
  private DashStrokeGroup() {
    this.primaryStripes = new ArrayList(2);
    this.secondaryStripes = new ArrayList(2);
    this.styleNames = new HashSet();
    this.geometry = null;
    this.styleTable = null;
  }

  /**
   * Creates a new stroke group and appends a new feature.
   *
   * @param feature input feature
   * @param styleTable the style name table the feature style indices are based on
   */
  public DashStrokeGroup(Feature3 feature, String[] styleTable) {
    this.primaryStripes = new ArrayList(2);
    this.secondaryStripes = new ArrayList(2);
    this.styleNames = new HashSet();
    // The group's geometry comes from the first feature; later features are merged only when their
    // header equals it.
    this.geometry = feature.header;
    this.styleTable = styleTable;
    addFeature(feature);
  }

  /** Returns the total width covered by all stripes. */
  public final float getTotalWidth() {
    float width = 0;
    for (DashSegment stripe : (ArrayList<DashSegment>) this.primaryStripes) {
      float right = Math.abs(stripe.offset) + stripe.width / 2f;
      width = (right > width) ? right : width;
    }
    for (DashSegment stripe : (ArrayList<DashSegment>) this.secondaryStripes) {
      float right = Math.abs(stripe.offset) + stripe.width / 2f;
      width = (right > width) ? right : width;
    }
    return 2 * width;
  }

  /**
   * Appends a new feature.
   *
   * @param feature input feature
   */
  public final void addFeature(Feature3 feature) {
    // Update available styles.
    for (int index : feature.indices) {
      // Out-of-range style indices are ignored.
      if (index >= 0 && index < this.styleTable.length) {
        this.styleNames.add(this.styleTable[index]);
      }
    }
    // Append one or two dash stripes (depending on the stroke count).
    Style style = feature.metadata;
    float scale = feature.scale;
    // A stroke count of 0 adds no stripe but still contributes style names and a hidden key.
    if (style.getStrokeCount() == 1) {
      // Single stripe stroke.
      this.secondaryStripes.add(new DashSegment(scale, style, 0));
    } else if (style.getStrokeCount() > 1) {
      // Double stripe.
      this.primaryStripes.add(new DashSegment(scale, style, 0));
      this.secondaryStripes.add(new DashSegment(scale, style, 1));
    }
    // Update this group's hidden feature pointer.
    if (feature.hidden) {
      this.featureKey = feature.key;
    }
  }

  /**
   * Returns the aligned array length required to cumulate all segments in this group.
   *
   * @return 1 in case of a single solid layer and a value greater than 1 in case of at least one
   *     dashed layer
   */
  public final int getPatternLength() {
    int layers = this.primaryStripes.size() + this.secondaryStripes.size();
    if (layers == 0) {
      return 1;
    }
    // At least 1 layer.
    int[] patternWidths = new int[layers];
    int i;
    for (i = 0; i < layers; i++) {
      DashSegment layer =
          i < this.primaryStripes.size()
              ? (DashSegment) this.primaryStripes.get(i)
              : (DashSegment) this.secondaryStripes.get(i - this.primaryStripes.size());
      int patternWidth;
      if (layer.dashes == null) {
        // Repeat length is 1 for solid lines.
        patternWidth = 1;
      } else {
        patternWidth = 0;
        for (int w : layer.dashes) {
          patternWidth += w;
        }
        // Double the repeat length if odd number of elements.
        patternWidth = layer.dashes.length % 2 == 1 ? 2 * patternWidth : patternWidth;
      }
      patternWidths[i] = patternWidth;
    }

    // Least common multiple of all pattern lengths.
    i = patternWidths[0];
    for (int n = 1; n < layers; n++) {
      int v2 = patternWidths[n];
      int t = i;
      // The product can overflow for long, pairwise coprime patterns before it is divided by the
      // GCD.
      i = t * v2;
      if (t > 0 && v2 > 0) {
        // Euclid's algorithm; t ends up holding the greatest common divisor.
        while (v2 != 0) {
          int tmp = t % v2;
          t = v2;
          v2 = tmp;
        }
        // For example, lengths 4 and 6 give 24 / 2 = 12.
        i = i / t;
      } else {
        // A zero-length dash pattern makes the repeat length 0 and is rejected when combined with
        // another layer.
        throw new IllegalArgumentException(
            "Greatest common divisor should be computed on numbers greater than zero.");
      }
    }
    return i;
  }
}
