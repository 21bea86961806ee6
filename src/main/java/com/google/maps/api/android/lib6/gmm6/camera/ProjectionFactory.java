package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.Context;
import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A styled map layer for a tile type, as the map views' style loaders make them
 * (MapStyleFactory, StyleLoader). A layer shows the tiles of one type
 * from that type's tile source (null while no source is registered) and keeps the named styles
 * added to it. Drawing them is the renderer's work, which is absent. The map views add it
 * among their overlays (MapViewImpl's addOverlay/removeOverlay): an overlay that draws nothing here.
 */
public class ProjectionFactory extends OverlayBase {
  public final TileType tileType;
  /** The source the layer's tiles come from; a layer made from another keeps that one's. */
  public final TileEventSource tileSource;
  /** The names of the styles added to the layer, in the order they were added. */
  public final List<String> styles = new ArrayList<String>();

  ProjectionFactory(TileEventSource tileSource, TileType tileType) {
    this.tileSource = tileSource;
    this.tileType = tileType;
  }

  /** A layer of the given type on that type's source. */
  public static ProjectionFactory create(TileType type, Resources resources) {
    return new ProjectionFactory(TileServices.getSource(type), type);
  }

  /** A layer whose look comes from the app's resources (the traffic layer). */
  public static ResourceProjectionFactory create(Resources resources, TileType type) {
    return new ResourceProjectionFactory(TileServices.getSource(type), type);
  }

  /** A layer shown over the base map for the given type (satellite, terrain, buildings). */
  public static ProjectionFactory createOverlay(TileType type, Resources resources) {
    return new ProjectionFactory(TileServices.getSource(type), type);
  }

  /** A layer of the given type on another layer's source. */
  public static ProjectionFactory createFrom(TileEventSource source, TileType type,
      Resources resources) {
    return new ProjectionFactory(source, type);
  }

  /** The indoor layer, showing the buildings of the given building store. */
  public static ProjectionFactory createIndoor(Context context, Resources resources,
      TileStore store) {
    return new IndoorOverlay(TileServices.getSource(TileType.INDOOR), store);
  }

  public void addStyle(String styleName) {
    styles.add(styleName);
  }

  /** The tiles are drawn by the GL renderer, which is absent. */
  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass) {
  }

  @Override
  public LayerType layerType() {
    return LayerType.UNUSED;
  }
}
