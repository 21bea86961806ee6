/*
 * Layer with no key, no descriptor, zero flags and zero extra.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class EmptyTileLayer extends TileLayer {
  public EmptyTileLayer() {
    super(null, null, 0, 0);
  }
}
