package com.android.cts.gms.icing.impl.corpus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** A package known to the index and the keys of the corpora it registered. */
public class CallerInfo {
    public final String packageName;
    public final Set keys = new HashSet();
    public final Object lock = new Object();

    public CallerInfo(String packageName) {
        this.packageName = packageName;
    }

    /** A copy of the keys, taken under the lock. */
    public Collection getKeys() {
        synchronized (lock) {
            return new ArrayList(keys);
        }
    }

    public boolean containsKey(String key) {
        synchronized (lock) {
            return keys.contains(key);
        }
    }

    public int size() {
        synchronized (lock) {
            return keys.size();
        }
    }

    /** Whether the package is refused by the index; nothing in this program blocks a package. */
    public boolean isBlocked() {
        return false;
    }

    /** Whether the caller's corpora are offered to global search in this ready state of the index. */
    public boolean acceptsReady(boolean ready) {
        return ready;
    }
}
