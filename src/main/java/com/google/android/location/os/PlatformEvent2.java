package com.google.android.location.os;

/**
 * A platform event handed on to the collectors with its data (Collector.onCallback). Written from
 * its callers: none that compiles names an event yet.
 */
public final class PlatformEvent2 {
}
