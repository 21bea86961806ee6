package com.google.maps.api.android.lib6.gmm6.tilecache3;

import java.util.Collection;

/**
 * The triangle lists of one building tile, as TileRequestHandler keeps them per camera.
 */
public final class TileSet {
  public final Collection triangleLists;

  TileSet(Collection triangleLists) {
    this.triangleLists = triangleLists;
  }
}
