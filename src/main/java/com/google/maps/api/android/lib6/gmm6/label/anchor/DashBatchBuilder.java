package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.common.collect.ImmutableList;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Texture batch broker class.
 *
 */
public final class DashBatchBuilder {
  private final Camera context;
  ArrayList stripeGroups; // a list of { DashStrokeGroup }
  final String[] styleNames;

  /** Creates a builder for the given camera and style name table. */
  public DashBatchBuilder(Camera context, String[] styleNames) {
    this.stripeGroups = new ArrayList();
    this.context = context;
    this.styleNames = styleNames;
  }

  /**
   * Groups consecutive line features that share the same geometry into stripe groups.
   *
   * @param features to be included in this batch
   */
  public final void addFeatures(FeatureIterator features) {
    // Only consecutive features with equal geometry share a group; equal lines that are separated
    // by another line form separate groups.
    DashStrokeGroup currentGroup = null;
    while (features.hasNext()) {
      Feature2 feature = features.current();
      // The iterator is left on the first non-line feature so the caller can hand it to another
      // builder.
      if (!(feature instanceof Feature3)) {
        // Stop at the first feature that is not a line.
        break;
      }
      Feature3 lineFeature = (Feature3) feature;
      // Merge with the current stripe group.
      if (currentGroup == null || !currentGroup.geometry.equals(lineFeature.header)) {
        currentGroup = new DashStrokeGroup(lineFeature, styleNames);
        stripeGroups.add(currentGroup);
      } else {
        currentGroup.addFeature(lineFeature);
      }
      features.next();
    }
  }

  /**
   * Packs the stripe groups into {@link DashTextureBatch} instances.
   *
   * @param labelDepth unused
   * @return the batches, or null if there are none
   */
  public final DashTextureBatch[] buildBatches(int labelDepth) {
    List batches = new ArrayList();
    List segments;
    BatchCounter counter;
    StripeKey curKey;
    StripeKey prevKey = null;

    // Bin-packing of the stripe groups into batches.
    Iterator allStripes = stripeGroups.iterator();
    // Current group of stripes that will be shown using a texture.
    segments = new ArrayList();
    // Current batch size.
    counter = new BatchCounter();
    // Styles for the current batch.
    Set styleNames = new HashSet();
    // Stripe groups with dash patterns, drawn with the stacked layout.
    List multiSegments = new ArrayList();
    // Batch size for the stacked groups.
    BatchCounter currentMultiCounter = new BatchCounter();
    // Styles for the stacked batch.
    Set multiStyleNames = new HashSet();

    while (allStripes.hasNext()) {
      DashStrokeGroup stripes = (DashStrokeGroup) allStripes.next();
      // Groups with a hidden feature each get their own batch so that draw() can skip them
      // independently.
      if (stripes.featureKey != null) {
        BatchCounter tempCounter = new BatchCounter();
        DashTextureBatch.tryReserve(stripes.geometry, tempCounter);
        batches.add(
            new DashTextureBatch(
                context, tempCounter, ImmutableList.of(stripes), stripes.styleNames));
        continue;
      }

      if (stripes.getPatternLength() > 1) {
        // Stacked groups share a batch only while their keys are equal.
        curKey = new StripeKey(stripes);
        // A new stacked batch starts whenever the key changes, since one batch uses only one
        // texture.
        boolean batchBreak = (prevKey != null && !curKey.equals(prevKey));
        // Can this segment be added to the current bin?
        if (!DashTextureBatch.tryReserve(stripes.geometry, currentMultiCounter) || batchBreak) {
          // If not, close the current batch.
          batches.add(
              new DashTextureBatch(
                  context, currentMultiCounter, multiSegments, multiStyleNames));
          // Start a new batch.
          currentMultiCounter.reset();
          multiSegments = new ArrayList();
          // Reserve space in the new batch.
          DashTextureBatch.tryReserve(stripes.geometry, currentMultiCounter);
          multiStyleNames = new HashSet();
        }
        multiSegments.add(stripes);
        multiStyleNames.addAll(stripes.styleNames);
        prevKey = curKey;
      } else {
        // Can this segment be added to the current bin?
        if (!DashTextureBatch.tryReserve(stripes.geometry, counter)) {
          // If not, close the current batch.
          batches.add(new DashTextureBatch(context, counter, segments, styleNames));
          // Start a new batch.
          counter.reset();
          segments = new ArrayList();
          // Reserve space in the new batch.
          DashTextureBatch.tryReserve(stripes.geometry, counter);
          styleNames = new HashSet();
        }
        segments.add(stripes);
        styleNames.addAll(stripes.styleNames);
      }
    }

    // Flush the remaining batches.
    if (!segments.isEmpty()) {
      batches.add(new DashTextureBatch(context, counter, segments, styleNames));
    }

    if (!multiSegments.isEmpty()) {
      batches.add(new DashTextureBatch(context, currentMultiCounter, multiSegments, multiStyleNames));
    }

    // Callers must handle null instead of an empty array.
    return batches.isEmpty() ? null : (DashTextureBatch[]) batches.toArray(new DashTextureBatch[batches.size()]);
  }
}
