package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.Context;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.ParameterManager;
import com.google.maps.api.android.lib6.gmm6.platform.EventStore;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.s.a.clock.SystemClock2;

import java.util.Locale;

/**
 * The engine's process-wide environment, set up once when the first map view is initialized
 * (MapInitializer) and shut down when the map configuration changes (InitCallback). Setup starts
 * loading the map parameters through the request dispatcher and sets up
 * the indoor building repository (its disk cache in the app's cache folder, in the device's locale)
 * and the building store over it, both once per process, and a tile store for each of the tile
 * types asked for (TileServices); shutdown writes the event store back and resets the parameter
 * load, so that the next setup loads again. The package and setup resource are not read.
 */
public final class Environment {
  private static EventStore eventStore;

  private Environment() {
  }

  public static synchronized void setup(Context context, Context libraryContext,
      TileType[] tileTypes, String packageName, int setupResource, EventStore store,
      Metadata dispatcher) {
    eventStore = store;
    ParameterManager.loadAsync(context, dispatcher, null);
    TileStore.initialize(TileRepository.init(dispatcher, context.getCacheDir(),
        Locale.getDefault(), new SystemClock2()));
    TileServices.initialize(context, tileTypes, dispatcher);
  }

  public static synchronized void shutdown() {
    if (eventStore == null) {
      return;
    }
    eventStore.flush();
    eventStore = null;
    ParameterManager.reset();
  }
}
