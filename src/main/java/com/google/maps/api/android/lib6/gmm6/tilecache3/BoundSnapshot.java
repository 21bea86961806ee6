/*
 * Immutable triple of a parsed TileTree, the bounds it was parsed for and a smaller inner area,
 * replaced whole so readers never pair a tree with another load's bounds.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Registry;

final class BoundSnapshot {
  final TileTree tree;
  final Registry bounds;
  final Registry fallbackBounds;

  /**
   * Start state: an empty tree and two boxes whose corners both come from the no-argument Point2
   * constructor.
   */
  BoundSnapshot() {
    this.tree = new TileTree();
    this.bounds = Registry.fromBounds(
        new BoundingBox(
            new Point2(),
            new Point2()
        )
    );
    this.fallbackBounds = Registry.fromBounds(
        new BoundingBox(
            new Point2(),
            new Point2()
        )
    );
  }

  BoundSnapshot(TileTree tree, Registry bounds, Registry fallbackBounds) {
    this.tree = tree;
    this.bounds = bounds;
    this.fallbackBounds = fallbackBounds;
  }
}
