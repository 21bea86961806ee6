package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.bitmaps.RenderConfig;
import com.google.maps.api.android.lib6.bitmaps.TileSource;
import com.google.maps.api.android.lib6.gmm6.camera.LayerType;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

/**
 * A layer of the map view (RenderHost.getTileSource; MapViewImpl2 calls it its camera overlay),
 * made on the view, its camera mover and its options. Its callers only add its overlay to the map
 * (between the base style and the shapes) and hand it to the accessibility
 * helper (GestureController): its content is the GL renderer's, which is absent, so its
 * overlay draws nothing.
 */
public final class Metadata implements TileSource {
  /** The layer's place among the map's overlays. */
  public final OverlayBase overlay = new OverlayBase() {
    @Override public void draw(GlContext context, MapProjection projection, RenderPass pass) {
    }

    @Override public LayerType layerType() {
      return LayerType.UNUSED;
    }
  };

  private Metadata() {
  }

  static Metadata create(RenderHost host, MapController controller, RenderConfig config) {
    return new Metadata();
  }
}
