package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.bitmaps.ImageOverlayInfo;
import com.google.maps.api.android.lib6.gmm6.camera.RenderFlag;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A set of building levels that share one level number (ImageOverlayInfo.getVersion()), by their
 * ids: TileStore groups the shown levels so and hands a key's set to the label and line drawing.
 * Used by TileStore.
 */
public final class TileSetCache implements RenderFlag {
  /** The level number every level of the set has. */
  public final int version;
  /** The levels by their id (ImageType). */
  public final Map tiles = new LinkedHashMap();

  /** An empty set of the given level number. */
  public TileSetCache(int version) {
    this.version = version;
  }

  /** A set holding one level, of its number. */
  public TileSetCache(ImageOverlayInfo tile) {
    this(tile.getVersion());
    add(tile);
  }

  public void add(ImageOverlayInfo tile) {
    tiles.put(tile.getImageType(), tile);
  }

  public Set getKeys() {
    return tiles.keySet();
  }

  /**
   * A line drawn over these levels is masked to them (PolylineOverlay); the GL renderer that masks
   * is absent, so drawing with the set changes nothing.
   */
  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass, Point2 position) {
  }

  @Override
  public void postDraw(GlContext context, RenderPass pass) {
  }

  /** The level number the set's levels stand at, for a point shown in the projection. */
  public float valueAt(MapProjection projection, Point2 point) {
    return version;
  }
}
