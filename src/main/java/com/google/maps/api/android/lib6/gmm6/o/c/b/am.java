package com.google.maps.api.android.lib6.gmm6.o.c.b;

/**
 * The buffer sizes that {@link RoadBatch}'s first reading pass counts for one batch of road segments,
 * from which its buffers are allocated. Used only by RoadBatch.
 */
final class am {
  /** Ribbon vertices (shared by the ribbon's colour buffers). */
  int a;
  /** Ribbon triangle indices. */
  int b;
  /** Highlight outline vertices. */
  int c;
  /** Highlight outline line indices. */
  int d;
  /** Label strip vertices. */
  int e;
  /** Label strip triangle indices. */
  int f;
  /** Bridge strip vertices. */
  int g;
  /** Bridge strip triangle indices. */
  int h;
  /** Whether the batch's segments have a tunnel colour; null until the first drawable segment. */
  Boolean i;
}
