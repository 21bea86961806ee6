package com.android.cts.gms.drive.events;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The clients' query listeners of the process. Iterate or change queryCallbacks only under its
 * own lock.
 */
public final class CallbackStore {
    public final Set queryCallbacks = new HashSet();

    public void add(QueryCallback callback) {
        synchronized (queryCallbacks) {
            queryCallbacks.add(callback);
        }
    }

    /** Drops the listeners that the matcher (a client's service) registered. */
    public void removeAll(EntryMatcher matcher) {
        synchronized (queryCallbacks) {
            for (Iterator it = queryCallbacks.iterator(); it.hasNext();) {
                // Compared by identity, so only listeners holding this very matcher object are
                // dropped.
                if (((QueryCallback) it.next()).matcher == matcher) {
                    it.remove();
                }
            }
        }
    }

    /** The tags of the listeners whose results the change of that entry of the account touches. */
    public Set touchedBy(String accountName, String resourceId) {
        List callbacks;
        synchronized (queryCallbacks) {
            // The set is copied under the lock and the copy is tested outside it, so isTouchedBy
            // (which calls the matcher) never holds up add or removeAll.
            callbacks = new ArrayList(queryCallbacks);
        }
        // A tag shared by several touched listeners appears once.
        Set tags = new HashSet();
        for (Object callback : callbacks) {
            if (((QueryCallback) callback).isTouchedBy(accountName, resourceId)) {
                tags.add(((QueryCallback) callback).tag);
            }
        }
        return tags;
    }
}
