package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * What one frame of a panorama drew: the blocks drawn and the sum of their texture scales (1 for
 * a block drawn with its own tile, halved for each coarser level it fell back to, 0 untextured),
 * so that textureScale / tileCount tells how sharp the frame was. Used by TileRenderer.
 */
public final class RenderStats {
  public float textureScale;
  public int tileCount;

  /** Counts one block drawn at the texture scale. */
  public void recordScale(float scale) {
    textureScale += scale;
    tileCount++;
  }
}
