package com.google.android.location;

/**
 * The network location engine's event log, which each collector is handed (Collector keeps it as
 * its sensors). Written from its callers: none that compiles calls a member of it yet (its owner,
 * LocationEngine, is out of the build).
 */
public final class EventLog2 {
}
