package com.android.cts.gms.games.event;

/** The games events API, as its client implements it; no call of it is in the program. */
public interface EventsApi {
}
