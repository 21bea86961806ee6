package com.android.cts.gms.games.internal;

/**
 * A listener that the games service's work is handed for a client (the int queries, a saved game's
 * listener, the invitation notifier). No file calls a member of it.
 */
public interface ListenerCallback {
}
