package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;

import com.google.maps.api.android.lib6.gmm6.params.ParameterManager;
import com.google.maps.api.android.lib6.net.Metadata;

/**
 * The process's map configuration store, which the maps creator hands to each map view it makes:
 * it holds the engine's request dispatcher, and fetching the configuration again means loading the
 * stored map parameters anew and asking the server for their update through that dispatcher.
 * Fetching is off while the server cannot be reached.
 */
public final class ApiConfigStore implements ConfigStore {
  private final Context context;
  private final Metadata dispatcher;

  public ApiConfigStore(Context context, Metadata dispatcher) {
    this.context = context;
    this.dispatcher = dispatcher;
  }

  @Override
  public Metadata getMetadata() {
    return dispatcher;
  }

  @Override
  public boolean isFetchDisabled() {
    // Checked on each call, so fetching resumes once the dispatcher is reachable again.
    return dispatcher.isUnavailable();
  }

  @Override
  public void fetch() {
    // Reset before loading so the parameters load afresh rather than keep the earlier load.
    ParameterManager.reset();
    ParameterManager.loadAsync(context, dispatcher, null);
  }
}
