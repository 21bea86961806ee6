package com.google.maps.api.android.lib6.gmm6;

/** The map view lifecycle events Telemetry records. Used by the map views. */
public enum LifecycleEvent {
  ON_RESUME
}
