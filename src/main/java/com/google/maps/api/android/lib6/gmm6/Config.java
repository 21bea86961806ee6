package com.google.maps.api.android.lib6.gmm6;

/**
 * The engine's configuration switch for the empty tile type: ProjectedTileFactory makes empty
 * tiles only when it is on. Nothing turns it on, so it is
 * off.
 */
public final class Config {
  private Config() {
  }

  public static boolean isEnabled() {
    return false;
  }
}
