package com.google.s.a;

/**
 * The maps engine's client settings, as the environment holds them (base.MapsEnvironment). Its
 * callers only hand it on (tilecache2.TileFetcher and QueuedTileCallback read no member of it).
 */
public final class d_2 {
}
