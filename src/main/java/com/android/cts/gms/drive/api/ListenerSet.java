/*
 * Keeps listeners in a set and hands out copies taken under the set's lock, so callers can iterate
 * over a copy without holding the lock.
 */
package com.android.cts.gms.drive.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ListenerSet {
    final Set listeners = new HashSet();

    public Collection snapshot() {
        synchronized(this.listeners) {
            return new ArrayList(this.listeners);
        }
    }
}
