package com.google.maps.api.android.lib6.bitmaps;

import com.android.cts.gms.maps.internal.OnMapLoadedCallback;

/**
 * Takes the app's map-loaded callbacks, to be told once the map has drawn (the map views'
 * DeferredCallback; MapViewImpl hands it out as its ScaleSource and MapViewImpl2 as its
 * CompassDelegate: the same listener under the names each copy gave it). Two callbacks may wait at
 * once, set by onFirst and onSecond.
 */
public interface DeferredListener {
  void onFirst(OnMapLoadedCallback first);

  void onSecond(OnMapLoadedCallback second);
}
