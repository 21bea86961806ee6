package com.google.maps.api.android.lib6.gmm6.config;

/**
 * The engine's settings for its talks with the maps server, one per process. Used by
 * MapInitializer: how many days may pass before the map configuration is fetched again.
 */
public final class ServerConfig {
  private static final ServerConfig INSTANCE = new ServerConfig();

  /** Days between fetches of the map configuration. */
  public int fetchIntervalDays = 7;

  private ServerConfig() {
  }

  public static ServerConfig getInstance() {
    return INSTANCE;
  }
}
