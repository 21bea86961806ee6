package com.android.cts.gms.icing.impl.corpus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import com.android.cts.gms.appdatasearch.GlobalSearchApplicationInfo;

/** A package known to the index and the keys of the corpora it registered. */
public class CallerInfo {
    public final String packageName;
    /**
     * Guarded by lock. Read the keys through the methods below.
     */
    public final Set keys = new HashSet();
    public final Object lock = new Object();
    /** The caller's number in the registry, which keys its settings. */
    public final int id;
    public final CallerSettings settings;
    private final AtomicReference globalSearchInfo;

    public CallerInfo(String packageName, int id, CallerSettings settings, String label) {
        this.packageName = packageName;
        this.id = id;
        this.settings = settings;
        // Starts from the app's label. The info can be replaced through the reference.
        this.globalSearchInfo = new AtomicReference(new GlobalSearchApplicationInfo(label));
    }

    /** How the caller shows in global search; the app's label until it says otherwise. */
    public AtomicReference getGlobalSearchInfo() {
        return globalSearchInfo;
    }

    /**
     * Whether global search shows the caller's corpora: as the user set it, and when it is not
     * set, to a system app only.
     */
    public boolean isVisible(boolean isSystemApp) {
        int state = settings.getGlobalSearchState(id);
        // Unset (0) shows a system app only. 1 hides the corpora and 2 shows them for any app.
        return state == 2 || (state == 0 && isSystemApp);
    }

    /** A copy of the keys, taken under the lock. */
    public Collection getKeys() {
        synchronized (lock) {
            // A copy, so callers can iterate without holding the lock.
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
