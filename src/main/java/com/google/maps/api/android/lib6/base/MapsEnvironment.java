package com.google.maps.api.android.lib6.base;

import com.google.s.a.d_2;

/**
 * The maps engine's process-wide environment: the client settings its tile fetchers read. Used by
 * gmm6.tilecache2.TileFetcher.
 */
public final class MapsEnvironment {
  private static final MapsEnvironment INSTANCE = new MapsEnvironment();

  public final d_2 settings = new d_2();

  private MapsEnvironment() {
  }

  public static MapsEnvironment getInstance() {
    return INSTANCE;
  }
}
