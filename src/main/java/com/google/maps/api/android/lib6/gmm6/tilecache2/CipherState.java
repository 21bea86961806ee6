package com.google.maps.api.android.lib6.gmm6.tilecache2;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

/**
 * One tile request that a TileRequestQueue produces: the tile, the queue's sequence number taken
 * for it, and whether it is speculative (speculative requests do not count as in flight). Used by
 * TileRequestQueue and the fetcher's callbacks.
 */
final class CipherState {
  final Camera coord;
  final long sequence;
  final boolean speculative;

  CipherState(Camera coord, long sequence, Boolean speculative) {
    this.coord = coord;
    this.sequence = sequence;
    this.speculative = speculative.booleanValue();
  }
}
