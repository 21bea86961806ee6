package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * The category of a {@link Place}, one for each kind of place.
 */
public enum FeatureCategory {
  SPOTLIGHT,
  SPOTLIGHT_DIFFTILE,
  INDOOR,
  MAPS_ENGINE,
  TRANSIT
}
