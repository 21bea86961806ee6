package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

import java.util.Collection;
import java.util.Collections;

/**
 * One load of a TileCache key from its tile source. Used by TileCache: the source answers it
 * as a tile listener, and the result goes to the owner: the loaded tile as the key's collection
 * when the source answered with status 0, else null (the owner then keeps nothing and asks again
 * next time).
 */
final class TileRequest implements TileListener {
  final TileEventSource source;
  final TileRepository environment;
  final Camera key;
  volatile TileProvider owner;

  TileRequest(TileEventSource source, TileRepository environment, Camera key) {
    this.source = source;
    this.environment = environment;
    this.key = key;
  }

  @Override
  public void onTileLoaded(Camera coords, int status, TileUpdate tile) {
    Collection features = status == 0 && tile != null ? Collections.singletonList(tile) : null;
    TileProvider target = owner;
    if (target != null) {
      target.onTileLoaded(this, features);
    }
  }
}
