package com.google.maps.api.android.lib6.gmm6.animation;

/**
 * Maps a fade kind (1 in, 2 out, 3 between two given values) to its case in FadeTransition.
 */
final class DirectionMap {
  /**
   * Kept in kind order, so index 0 gives case 1 (fade in).
   */
  static final int[] ordinals = {1, 2, 3};

  private DirectionMap() {
  }
}
