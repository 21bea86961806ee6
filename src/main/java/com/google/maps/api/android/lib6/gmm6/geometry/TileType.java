package com.google.maps.api.android.lib6.gmm6.geometry;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.tile.Tile;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.Renderer;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.TileDecoder;

import java.io.File;
import java.util.Locale;

/**
 * The kind of tiles a layer shows. One class for the two ways the files use it: the types the map
 * views, tile stores and providers name (NORMAL, SATELLITE, ...), and the base of the tile
 * factories that a tile spec creates (VectorTileFactory, BitmapTileFactory, ProjectedTileFactory
 * extend it and compare by {@link #compareByPriority}).
 */
public class TileType implements Comparable {
  private static int count;

  public static final TileType NORMAL = new TileSpec().createFactory();
  public static final TileType SATELLITE = new TileSpec().createFactory();
  public static final TileType TERRAIN = new TileSpec().createFactory();
  public static final TileType HYBRID = new TileSpec().createFactory();
  public static final TileType INDOOR = new TileSpec().createFactory();
  public static final TileType TRANSIT = new TileSpec().createFactory();
  public static final TileType TRAFFIC = new TileSpec().createFactory();
  public static final TileType DEFAULT = new TileSpec().createFactory();
  public static final TileType DEFAULT_OVERLAY = new TileSpec().createFactory();
  public static final TileType RASTER_BASE = new TileSpec().createFactory();
  public static final TileType RASTER_OVERLAY = new TileSpec().createFactory();
  public static final TileType RASTER_LABELS = new TileSpec().createFactory();
  public static final TileType DASH_LAYER = new TileSpec().createFactory();
  public static final TileType TILE_OVERLAY = new TileSpec().createFactory();
  public static final TileType MAPS_ENGINE = new TileSpec().createFactory();
  public static final TileType MAPS_ENGINE_EXTRA = new TileSpec().createFactory();
  public static final TileType SPOTLIGHT = new TileSpec().createFactory();
  public static final TileType SPOTLIGHT_DIFFTILE = new TileSpec().createFactory();
  public static final TileType BUILDINGS = new TileSpec().createFactory();
  public static final TileType EMPTY = new TileSpec().createFactory();
  public static final TileType PLAIN = new TileSpec().createFactory();

  /** The type's number, in the order the types are made; tile stores name themselves by it. */
  public final int code;

  /** The tile format of the spec the type is made from (11 vector, 8 bitmap); read with it. */
  final int geometryType;

  /** Whether the type's tiles scale with the screen density, are drawn by a renderer, wrap. */
  boolean scaleByDensity;
  boolean useRenderer;
  boolean wrapAround;

  protected TileType(TileSpec spec, byte unused) {
    synchronized (TileType.class) {
      this.code = count++;
    }
    this.geometryType = spec.geometryType;
  }

  /** The size of the type's tiles in tile units (a plain type: one 256 tile). */
  int getTileSize() {
    return 256;
  }

  /** A new tile of this type at the key; a plain type makes none. */
  public Tile createTile(Camera key, Resources resources, Locale locale, File file,
      boolean cacheBitmaps, boolean isUserVisible) {
    return null;
  }

  /** What turns the type's fetched data into a tile update; a plain type has none. */
  public TileDecoder createDecoder() {
    return null;
  }

  /** What draws the type's tiles; only vector types have their own. */
  public Renderer createRenderer() {
    return null;
  }

  /** Types made earlier come first. */
  final int compareByPriority(TileType another) {
    return Integer.compare(code, another.code);
  }

  @Override
  public int compareTo(Object another) {
    return compareByPriority((TileType) another);
  }

  /** Whether the type's tile outlines can be drawn (label.anchor.OutlineRenderer); every type's can. */
  public boolean isReady() {
    return true;
  }

  /** Sets the GL colour the type's tile outlines are drawn in: opaque black. */
  public void prepare(javax.microedition.khronos.opengles.GL10 gl) {
    gl.glColor4x(0, 0, 0, 0x10000);
  }
}
