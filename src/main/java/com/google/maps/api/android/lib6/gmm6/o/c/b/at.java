package com.google.maps.api.android.lib6.gmm6.o.c.b;

import com.google.maps.api.android.lib6.gmm6.o.e.d_2;

import java.util.Comparator;

/**
 * The order of a tile's draw items (VectorTileRenderable sorts them once): higher label priority first, then the
 * features' own order.
 */
final class at implements Comparator {
  @Override
  public int compare(Object first, Object second) {
    d_2 a = (d_2) first;
    d_2 b = (d_2) second;
    int byPriority = Integer.compare(b.a.getPriority(), a.a.getPriority());
    return byPriority != 0 ? byPriority : Integer.compare(a.a.getOrder(), b.a.getOrder());
  }
}
