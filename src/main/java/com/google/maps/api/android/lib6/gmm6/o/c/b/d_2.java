package com.google.maps.api.android.lib6.gmm6.o.c.b;

/**
 * The halo or shadow drawn along the lines of an indoor level above or below the ground (VectorTileRenderable picks
 * one by the level and the zoom): an inner and an outer distance from the line, whether the inner
 * edge is faded, the offsets of the halo's two sides, whether the outer edge is faded, and its
 * colour (ARGB). Used by VectorTileRenderable, the type 3 line batch a_2.
 */
final class d_2 {
  final float innerDistance;
  final float outerDistance;
  final boolean fadeInner;
  final float startOffset;
  final float endOffset;
  final boolean fadeOuter;
  final int color;

  d_2(float innerDistance, float outerDistance, boolean fadeInner, float startOffset,
      float endOffset, boolean fadeOuter, int color) {
    this.innerDistance = innerDistance;
    this.outerDistance = outerDistance;
    this.fadeInner = fadeInner;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.fadeOuter = fadeOuter;
    this.color = color;
  }
}
