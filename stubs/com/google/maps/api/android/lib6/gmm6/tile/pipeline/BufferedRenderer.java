// Stand-in for the maps engine's vector tile renderer (the renderer is absent): it keeps the
// capacity of tiles its factory gives it, and draws nothing.
package com.google.maps.api.android.lib6.gmm6.tile.pipeline;

public final class BufferedRenderer implements Renderer {
  public final int capacity;

  public BufferedRenderer(int capacity) {
    this.capacity = capacity;
  }
}
