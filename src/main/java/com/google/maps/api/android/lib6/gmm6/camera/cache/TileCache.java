package com.google.maps.api.android.lib6.gmm6.camera.cache;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The renderer's cache of loaded tiles, one per process (install makes a new one, instance reads
 * it). Tiles are kept per GL context and request factory: store keeps a loaded tile, lookup hands it
 * out and, asked to fetch, records a missing tile as wanted; prefetch records tiles as wanted;
 * cancel forgets what a factory still wanted. Written from its caller (TileManager).
 */
public final class TileCache {
  private static TileCache instance;

  private final EmptyHolder config;
  private final Map<List<Object>, Renderable> tiles = new HashMap<List<Object>, Renderable>();
  private final Set<List<Object>> wanted = new HashSet<List<Object>>();

  private TileCache(EmptyHolder config) {
    this.config = config;
  }

  public static synchronized void install(EmptyHolder config) {
    instance = new TileCache(config);
  }

  public static synchronized TileCache instance() {
    return instance;
  }

  private static List<Object> key(GlContext gl, TileRequestFactory factory, Camera tile) {
    return Arrays.<Object>asList(gl, factory, tile);
  }

  public synchronized void store(GlContext gl, TileRequestFactory factory, Camera tile,
      Renderable renderable) {
    List<Object> key = key(gl, factory, tile);
    wanted.remove(key);
    tiles.put(key, renderable);
  }

  public synchronized Renderable lookup(GlContext gl, TileRequestFactory factory, Camera tile,
      boolean fetch) {
    List<Object> key = key(gl, factory, tile);
    Renderable found = tiles.get(key);
    if (found == null && fetch) {
      wanted.add(key);
    }
    return found;
  }

  public synchronized void cancel(GlContext gl, TileRequestFactory factory) {
    for (Iterator<List<Object>> it = wanted.iterator(); it.hasNext(); ) {
      List<Object> key = it.next();
      if (key.get(0) == gl && key.get(1) == factory) {
        it.remove();
      }
    }
  }

  public synchronized void prefetch(GlContext gl, TileRequestFactory factory, List tiles) {
    for (Object tile : tiles) {
      if (!this.tiles.containsKey(key(gl, factory, (Camera) tile))) {
        wanted.add(key(gl, factory, (Camera) tile));
      }
    }
  }
}
