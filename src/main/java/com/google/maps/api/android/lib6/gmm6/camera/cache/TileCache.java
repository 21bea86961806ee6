package com.google.maps.api.android.lib6.gmm6.camera.cache;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The renderer's cache of loaded tiles, one per process (install makes a new one, instance reads
 * it). Tiles are kept per GL context and request factory: store keeps a loaded tile, lookup hands it
 * out. The cache fetches nothing itself, so cancel and prefetch have nothing to do. Used by
 * TileManager.
 */
public final class TileCache {
  private static TileCache instance;

  private final Map<List<Object>, Renderable> tiles = new HashMap<List<Object>, Renderable>();

  public static synchronized void install(EmptyHolder config) {
    instance = new TileCache();
  }

  public static synchronized TileCache instance() {
    return instance;
  }

  private static List<Object> key(GlContext gl, TileRequestFactory factory, Camera tile) {
    return Arrays.<Object>asList(gl, factory, tile);
  }

  public synchronized void store(GlContext gl, TileRequestFactory factory, Camera tile,
      Renderable renderable) {
    tiles.put(key(gl, factory, tile), renderable);
  }

  public synchronized Renderable lookup(GlContext gl, TileRequestFactory factory, Camera tile,
      boolean fetch) {
    return tiles.get(key(gl, factory, tile));
  }

  public synchronized void cancel(GlContext gl, TileRequestFactory factory) {
  }

  public synchronized void prefetch(GlContext gl, TileRequestFactory factory, List tiles) {
  }
}
