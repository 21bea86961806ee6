package com.google.maps.api.android.lib6.gmm6.a;

/**
 * The engine's switch that leaves vector tiles undrawn (o.c.b.VectorTileRenderable then reports a tile as having
 * nothing to draw). Nothing turns it on, so it is off.
 */
public final class b_2 {
  public static boolean a;

  private b_2() {
  }
}
