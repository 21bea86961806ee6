package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * One tile of a panorama's image pyramid: the panorama, the tile's column and row at its level,
 * the face of the panorama it lies on, and the level (0 the coarsest). Used by TileRenderer.
 */
public final class TileKey {
  public final String panoId;
  public final int x;
  public final int y;
  public final int face;
  public final int level;

  public TileKey(String panoId, int x, int y, int face, int level) {
    this.panoId = panoId;
    this.x = x;
    this.y = y;
    this.face = face;
    this.level = level;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TileKey)) {
      return false;
    }
    TileKey other = (TileKey) o;
    return x == other.x && y == other.y && face == other.face && level == other.level
        && (panoId == null ? other.panoId == null : panoId.equals(other.panoId));
  }

  @Override
  public int hashCode() {
    return (((((panoId == null ? 0 : panoId.hashCode()) * 31 + x) * 31 + y) * 31 + face) * 31)
        + level;
  }
}
