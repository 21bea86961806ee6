/*
 * Sets up the map environment once per process. The first call sets up Environment with the
 * application context and six tile types, starts the shared worker pool's threads, and adds a
 * fetch-timestamp listener to the config metadata. Later calls do nothing. When fetching is
 * enabled and the stored last-fetch time is older than the configured interval, it also starts a
 * config fetch.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.maps.RawResources;
import com.google.maps.api.android.lib6.bitmaps.ClientAppContext;
import com.google.maps.api.android.lib6.bitmaps.ConfigStore;
import com.google.maps.api.android.lib6.bitmaps.FetchTimestampListener;
import com.google.maps.api.android.lib6.core.WorkerPools;
import com.google.maps.api.android.lib6.gmm6.camera.Environment;
import com.google.maps.api.android.lib6.gmm6.config.ServerConfig;
import com.google.maps.api.android.lib6.gmm6.platform.EventStore;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.tasks.core.workers.WorkerPool;

/**
 * Initialization class for map views which contain native components.
 */
public final class MapInitializer {

  private static boolean initialized = false;

  /**
   * Initializes the native components necessary for MapView.
   *
   * @param context the application's context
   * @param configStore the {@link ConfigStore} we will read API
   *        configuration information from.
   */
  public static synchronized void initialize(Context context,
      ConfigStore configStore) {
    if (!initialized) {
      // The flag is set before any work is done, so if a call throws partway through, later calls
      // still skip the set-up.
      initialized = true;
      // The set-up keeps the context for the process: the application's, not a screen's.
      if (context.getApplicationContext() != null) {
        context = context.getApplicationContext();
      }
      EventStore eventStore = new EventStore(context);

      TileType[] requestedTileTypes = {TileType.NORMAL,
          TileType.SATELLITE, TileType.TERRAIN, TileType.HYBRID, TileType.INDOOR,
          TileType.TRANSIT};

      final Metadata metadata = configStore.getMetadata();
      Environment.setup(context, ClientAppContext.get(),
          requestedTileTypes, context
          .getPackageName(), RawResources.SETUP,
          eventStore, metadata);
      WorkerPool workerPool = WorkerPools.get();
      // Start the worker threads of the shared pool once.
      synchronized (workerPool.lock) {
        // The started flag is checked and set under the pool's lock, so each thread of the pool is
        // created and started at most once.
        if (!workerPool.started) {
          workerPool.started = true;
          for (int i = 0; i < workerPool.threads.length; i++) {
            // Threads are named after the pool plus their index, such as name-0 and name-1.
            workerPool.threads[i] = workerPool.threadFactory.newThread(workerPool.name + "-" + i, workerPool);
            workerPool.threads[i].start();
          }
        }
      }
      SharedPreferences prefs = context.getSharedPreferences(
          "MapviewInitializerPreferences", Context.MODE_PRIVATE);
      InitCallback callback = new InitCallback();
      FetchTimestampListener fetchListener = new FetchTimestampListener(configStore, prefs
          , callback);
      metadata.addListener(fetchListener);
      // The interval is converted from days to milliseconds; 7 days gives 604800000.
      long fetchIntervalMillis = ServerConfig.getInstance().fetchIntervalDays * 86400000L;
      if (!fetchListener.store.isFetchDisabled()) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no stored timestamp the default is now, so the elapsed time is zero and no fetch is
        // started.
        if (currentTimeMillis - fetchListener.prefs.getLong("LAST_FETCH_PERSISTENT_TAG",
            currentTimeMillis) > fetchIntervalMillis) {
          fetchListener.store.fetch();
        }
      }
    }
  }
}
