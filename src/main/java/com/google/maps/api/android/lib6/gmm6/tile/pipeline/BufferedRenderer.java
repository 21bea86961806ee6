package com.google.maps.api.android.lib6.gmm6.tile.pipeline;

/**
 * The renderer of vector tiles, buffering up to its capacity of tiles. A plain stand-in for the
 * engine's renderer (not rebuilt): it keeps the capacity its factory gives it.
 */
public final class BufferedRenderer implements Renderer {
  public final int capacity;

  public BufferedRenderer(int capacity) {
    this.capacity = capacity;
  }
}
