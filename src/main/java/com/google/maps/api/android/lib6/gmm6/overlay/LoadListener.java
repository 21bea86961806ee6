package com.google.maps.api.android.lib6.gmm6.overlay;

/**
 * Interface by which the tile system reports that a tile has been loaded.
 */
public interface LoadListener {
  /**
   * Called when a tile has been loaded. {@code painted} is true if the tile has contents.
   */
  void onChanged(boolean painted);
}
