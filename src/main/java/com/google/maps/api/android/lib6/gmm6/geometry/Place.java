package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.s.a.b.b.f_2;

/**
 * A place a tile request can be narrowed to (a spotlight, an indoor level, Maps Engine data, transit
 * features): its category, its fields written into the request message, and the tile types it
 * applies to. Places order by their text form.
 */
public interface Place extends Comparable {
  FeatureCategory getCategory();

  void writeTo(f_2 message);

  boolean matches(Place other);

  boolean appliesTo(TileType tileType);
}
