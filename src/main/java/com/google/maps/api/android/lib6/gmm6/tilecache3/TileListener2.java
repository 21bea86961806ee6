/*
 * Called by TileRequestHandler after handling a load result of a known type.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

public interface TileListener2 {
  public abstract void onTilesChanged();
}
