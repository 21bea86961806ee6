package com.google.maps.api.android.lib6.gmm6.o.c.b;

/**
 * What {@link RoadBatch} derives from one road segment's style: whether it is drawn and highlighted, its
 * widest stroke and its colours. Used only by RoadBatch; one instance is reused per segment.
 */
final class an {
  /** Drawable: two vertices or more, a width, and a colour. */
  boolean a;
  /** Gets highlight outlines. */
  boolean b;
  /** Widest stroke layer. */
  float c;
  /** Casing colour (ARGB). */
  int d;
  /** Fill colour (ARGB). */
  int e;
  /** Tunnel colour (ARGB), 0 for none. */
  int f;
  /** Bridge colour (ARGB), 0 for none. */
  int g;
}
