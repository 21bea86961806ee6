package com.android.cts.gms.fitness.sources;

import com.android.cts.gms.wearable.DataEvent;
import com.android.cts.gms.wearable.DataSourceEntry;
import com.google.common.base.Predicate;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Filters DataEvents by the authority of their URI. A non-empty allow list decides alone;
 * otherwise the block list excludes its entries. All state changes and checks synchronize on the
 * instance, so the two sets change together.
 */
final class AuthorityFilter implements Predicate {
    private final Set<String> allowed;

    private final Set<String> blocked;

    AuthorityFilter() {
        this.allowed = new HashSet();
        this.blocked = new HashSet();
    }

    // With no allowed authorities, falls back to the blocked set; with neither, everything matches.
    private synchronized boolean matchesAuthority(String authority) {
        boolean z;
        if (allowed.isEmpty()) {
            z = blocked.isEmpty() ? true : !blocked.contains(authority);
        } else {
            z = allowed.contains(authority);
        }
        return z;
    }

    /**
     * Allowing switches the filter to allow-list mode and drops every blocked authority.
     */
    final synchronized void allow(String authority) {
        allowed.add(authority);
        blocked.clear();
    }

    /**
     * Blocking also removes the authority from the allow list. If that empties the list, matching
     * falls back to the blocked set.
     */
    final synchronized void block(String authority) {
        blocked.add(authority);
        allowed.remove(authority);
    }

    final synchronized boolean hasAllowed() {
        return !allowed.isEmpty();
    }

    /**
     * Replaces the allow list with the entries' authorities and moves the old allowed ones into
     * blocked. Example: allowed {a} and entries [b] give allowed {b} and blocked {a}. A later
     * empty call gives allowed {} and blocked {b}, so everything but b matches. When both lists
     * are empty nothing changes, which keeps any existing blocked set.
     */
    final synchronized void setAllowed(Collection<DataSourceEntry> allowedAuthorities) {
        if (!allowedAuthorities.isEmpty() || !allowed.isEmpty()) {
            blocked.clear();
            blocked.addAll(allowed);
            allowed.clear();
            for (DataSourceEntry dataSourceEntry : allowedAuthorities) {
                allowed.add(dataSourceEntry.getAuthority());
            }
        }
    }

    @Override
    public final boolean apply(Object obj) {
        return matchesAuthority(((DataEvent) obj).getUri().getAuthority());
    }
}
