package com.google.maps.api.android.lib6.gmm6.camera.tiles.content;

import com.google.maps.api.android.lib6.gmm6.geometry.TileResponse;
import com.google.maps.api.android.lib6.gmm6.label.anchor.NullRenderable;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;

/**
 * Turns a fetched overlay tile into the content the GL renderer draws. The renderer is absent:
 * a tile with an image becomes content that draws nothing; one without decodes to null, which the
 * tile manager reports as a failed load.
 */
public final class RenderableDecoder {
  private RenderableDecoder() {
  }

  public static Renderable decode(TileResponse response) {
    if (response == null || response.data == null || response.data.length == 0) {
      return null;
    }
    return new NullRenderable();
  }
}
