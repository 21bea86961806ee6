package com.google.maps.api.android.lib6.bitmaps;

import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegateStub;

/**
 * The indoor building handed to the app's indoor state listener when a building's shown level
 * changed: the building, the map session it is read through and the map's options. Used by
 * ResultNotifier.
 */
public final class TileEvent extends IndoorBuildingDelegateStub {
  public final SessionApi session;
  public final IndoorBuildingInfo building;
  public final CameraUpdateCallback options;

  public TileEvent(SessionApi session, IndoorBuildingInfo building, CameraUpdateCallback options) {
    this.session = session;
    this.building = building;
    this.options = options;
  }
}
