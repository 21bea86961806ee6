package com.google.android.location.os;

/**
 * A platform event handed on to the collectors with its data (Collector.onCallback). No caller
 * names an event.
 */
public final class PlatformEvent2 {
}
