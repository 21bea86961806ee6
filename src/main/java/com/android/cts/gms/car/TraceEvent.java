package com.android.cts.gms.car;

/** A trace section of the car link's threads. */
public final class TraceEvent {
}
