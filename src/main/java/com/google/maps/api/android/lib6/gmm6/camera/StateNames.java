package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

/**
 * The map's base layer type and the resources its style names come from (MapView hands it to its
 * controller).
 */
public final class StateNames {
  public final TileType tileType;
  public final Resources resources;

  private StateNames(TileType tileType, Resources resources) {
    this.tileType = tileType;
    this.resources = resources;
  }

  public static StateNames forType(TileType tileType, Resources resources) {
    return new StateNames(tileType, resources);
  }
}
