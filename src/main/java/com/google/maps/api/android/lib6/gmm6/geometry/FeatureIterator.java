package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.List;

/**
 * Walks the features of a tile in order (TileData.getFeatures). A two-pass reader marks its start,
 * reads and rewinds.
 */
public final class FeatureIterator {
  private final List features;
  private int position;
  private int mark;

  FeatureIterator(List features) {
    this.features = features;
  }

  public boolean hasNext() {
    return position < features.size();
  }

  public Feature2 next() {
    return (Feature2) features.get(position++);
  }

  /** The feature next() would return, without moving on. */
  public Feature2 current() {
    return (Feature2) features.get(position);
  }

  /** Remembers the position, for rewind. */
  public void mark() {
    mark = position;
  }

  /** Goes back to the position mark remembered (the start when none was). */
  public void rewind() {
    position = mark;
  }
}
