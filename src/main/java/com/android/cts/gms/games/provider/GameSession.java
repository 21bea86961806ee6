package com.android.cts.gms.games.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.server.ClientContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids that the games service keeps for its clients' sessions: in memory while the process runs
 * (store), and for each client (its account and game) in the games' preferences. A part of the
 * data source that a piece of work acquires before it changes them (IdRemovalTask).
 */
public final class GameSession extends ScopedResource {
    private static final String PREFS_NAME = "games.session_ids";
    private static final Set<String> IDS = Collections.synchronizedSet(new HashSet<String>());

    /** The ids kept in memory. */
    public final Set<String> store = IDS;

    /** Removes the id from the ones kept for the client. */
    public static void removeId(Context context, ClientContext clientContext, String id) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Uses the resolved account name, not the request's accountName, for the key.
        String key = clientContext.getResolvedAccountName() + "/" + clientContext.packageName;
        // Copies the stored set, since the set getStringSet returns must not be modified.
        Set<String> ids = new HashSet<>(prefs.getStringSet(key, Collections.<String>emptySet()));
        // Writes only when the id was present; apply saves in the background.
        if (ids.remove(id)) {
            prefs.edit().putStringSet(key, ids).apply();
        }
    }
}
