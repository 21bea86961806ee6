package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * An image tile as a tile store's server answered it (ImageTileBatch): its coordinates, the
 * image's format number, the image's bytes and the screen density it is shown at. It is told no
 * tile type (its caller gives none), and it is never stale until it is
 * invalidated.
 */
public final class BitmapTile implements TileUpdate {
  private final Camera coord;
  public final int format;
  public final byte[] data;
  public final float density;
  private volatile boolean stale;

  public BitmapTile(Camera coord, int format, byte[] data, float density) {
    this.coord = coord;
    this.format = format;
    this.data = data;
    this.density = density;
  }

  @Override
  public Camera getCoord() {
    return coord;
  }

  @Override
  public TileType getType() {
    return null;
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public int getFlags() {
    return 0;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void invalidate() {
    stale = true;
  }

  @Override
  public boolean isStale() {
    return stale;
  }

  /**
   * The style names and tag names an image tile is drawn under, and its shader (-1: none); the
   * image tile store's answer (ImageTileBatch) names none.
   */
  public String[] names = new String[0];
  public String[] tagNames = new String[0];
  public int shader = -1;
}
