package com.android.cts.gms.games.provider;

import com.android.cts.gms.games.internal.ListenerCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The listeners that the games service keeps for its clients, each under a key and a mode for the
 * request's account and game (SetSnapshotTask stores a saved game's listener here). A part of the
 * data source that a piece of work acquires before it stores.
 */
public final class SessionHolder extends ScopedResource {
    /** The mode a listener is kept in when its task names none. */
    public static final int DEFAULT_MODE = 0;

    /**
     * Static, so shared by every instance for the process's life. It is guarded by its own
     * monitor, not the ScopedResource lock.
     */
    private static final Map<String, ListenerCallback> LISTENERS = new HashMap<>();

    /** Keeps the listener under the key and mode for the request's account and game. */
    public static void store(GameRequest2 request, String key, int mode, ListenerCallback listener) {
        synchronized (LISTENERS) {
            // A later store with the same account, package, mode and key replaces the earlier
            // listener.
            LISTENERS.put(request.accountName + "/" + request.clientContext.packageName + "/" + mode + "/" + key,
                    listener);
        }
    }
}
