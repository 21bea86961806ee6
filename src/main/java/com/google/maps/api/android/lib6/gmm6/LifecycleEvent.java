package com.google.maps.api.android.lib6.gmm6;

/** The map view lifecycle events Telemetry records. Written from its callers (the map views). */
public enum LifecycleEvent {
  /**
   * The only event recorded; Telemetry logs it under this name.
   */
  ON_RESUME
}
