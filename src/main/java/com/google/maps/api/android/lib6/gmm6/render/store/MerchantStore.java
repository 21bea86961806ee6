package com.google.maps.api.android.lib6.gmm6.render.store;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The renderables the tile fetchers made, by fetcher (Status2) and tile, the least recently used
 * dropped beyond a capacity. A renderable that leaves the store releases its GL objects on the
 * context it is dropped with. Used by tilecache2.TileFetcher: put, get (a get
 * that touches marks the tile used), reset before a fetcher's new round (drops its tiles that
 * read as invalid) and invalidate (drops all of a fetcher's tiles).
 */
public final class MerchantStore {
  private final int capacity;
  private final LinkedHashMap<Key, Renderable> entries = new LinkedHashMap<Key, Renderable>();

  public MerchantStore(int capacity) {
    this.capacity = capacity;
  }

  public synchronized void put(GlContext gl, Status2 status, Camera tile, Renderable renderable) {
    Key key = new Key(status, tile);
    Renderable old = entries.remove(key);
    if (old != null && old != renderable) {
      old.unbind(gl);
    }
    entries.put(key, renderable);
    Iterator<Renderable> oldest = entries.values().iterator();
    while (entries.size() > capacity) {
      Renderable dropped = oldest.next();
      oldest.remove();
      dropped.unbind(gl);
    }
  }

  /** The tile's renderable, or null; {@code touch} marks it the most recently used. */
  public synchronized Renderable get(GlContext gl, Status2 status, Camera tile, boolean touch) {
    Key key = new Key(status, tile);
    Renderable renderable = entries.get(key);
    if (renderable != null && touch) {
      entries.remove(key);
      entries.put(key, renderable);
    }
    return renderable;
  }

  /** Drops the fetcher's tiles that read as invalid, before its new round. */
  public synchronized void reset(GlContext gl, Status2 status) {
    drop(gl, status, true);
  }

  /** Drops all of the fetcher's tiles. */
  public synchronized void invalidate(GlContext gl, Status2 status) {
    drop(gl, status, false);
  }

  private void drop(GlContext gl, Status2 status, boolean invalidOnly) {
    ArrayList<Renderable> dropped = new ArrayList<Renderable>();
    for (Iterator<Map.Entry<Key, Renderable>> it = entries.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<Key, Renderable> entry = it.next();
      if (entry.getKey().status == status && (!invalidOnly || entry.getValue().isInvalid())) {
        dropped.add(entry.getValue());
        it.remove();
      }
    }
    for (Renderable renderable : dropped) {
      renderable.unbind(gl);
    }
  }

  private static final class Key {
    final Status2 status;
    final Camera tile;

    Key(Status2 status, Camera tile) {
      this.status = status;
      this.tile = tile;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Key && ((Key) o).status == status && ((Key) o).tile.equals(tile);
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(status) * 31 + tile.hashCode();
    }
  }
}
