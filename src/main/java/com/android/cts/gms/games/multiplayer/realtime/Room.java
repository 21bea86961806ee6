package com.android.cts.gms.games.multiplayer.realtime;

/** A real-time multiplayer room, as the service's room row. */
public interface Room {
}
