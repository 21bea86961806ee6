package com.google.android.location.data;

/**
 * A Wi-Fi round-trip-time ranging result, handed to the collectors (Collector.onRttResult).
 * Written from its callers: none that compiles reads a member of it yet.
 */
public final class WifiRttResult {
}
