/*
 * Keeps cached server responses in least-recently-used order for ServerResponseCache, dropping the
 * eldest entry after an insert leaves more entries than the response cache size flag, which is
 * read afresh each time.
 */
package com.android.cts.gms.wallet.service;

import com.android.cts.gms.wallet.settings.ExperimentFlags;

import java.util.LinkedHashMap;
import java.util.Map;

final class ResponseLruMap extends LinkedHashMap {
    final ServerResponseCache owner;

    ResponseLruMap(ServerResponseCache owner, int capacity) {
        // Access-ordered, so the eldest entry is the least recently used one.
        super(capacity, 0.75F, true);
        this.owner = owner;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return super.size() > (ExperimentFlags.responseCacheSize.get()).intValue();
    }
}
