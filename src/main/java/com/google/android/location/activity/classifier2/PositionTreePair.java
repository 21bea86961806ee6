/*
 * Holds both position tree sets, built eagerly when the pair is constructed.
 */
package com.google.android.location.activity.classifier2;

public final class PositionTreePair {
  public final PositionActivityTrees phoneTrees = PositionActivityTrees.create(false);

  public final PositionActivityTrees vehicleTrees = PositionActivityTrees.create(true);
}
