package com.android.cts.gms.games.broker;

import com.android.cts.gms.games.internal.ListenerCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The listeners that games keep with the service for their invitations, one per game (package) and
 * account; a game with one takes its invitations itself (InvitationNotifier).
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    /**
     * Keyed by package and account joined with "/", as "pkg/acct".
     */
    private final Map<String, ListenerCallback> listeners = new HashMap<String, ListenerCallback>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    /** The game's listener for the account, or null. */
    public synchronized ListenerCallback getListener(String packageName, String accountName) {
        // A null package or account still builds a key, as "null/acct"; a missing entry gives
        // null.
        return listeners.get(packageName + "/" + accountName);
    }
}
