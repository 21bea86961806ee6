package com.google.location.fusion.engine.data;

/** Where a location came from. */
public enum LocationSource {
    GPS,
    GPS_INJECTED,
    WIFI,
    CELL,
    /**
     * The builder's default when no source is given.
     */
    UNKNOWN
}
