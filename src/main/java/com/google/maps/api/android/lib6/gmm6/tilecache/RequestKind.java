package com.google.maps.api.android.lib6.gmm6.tilecache;

/**
 * Why a tile is asked for: for the view, or ahead of time for an area or a route (a prefetch).
 * Used by TileRequest.
 */
enum RequestKind {
  NORMAL,
  PREFETCH_AREA,
  PREFETCH_ROUTE
}
