package com.google.maps.api.android.lib6.gmm6.o.c;

/**
 * A GL drawing state a vector tile keeps for its line passes: o.c.b.VectorTileRenderable declares a primary and a
 * secondary one and leaves both unset, so nothing of it is used.
 */
public final class n {
  private n() {
  }
}
