/*
 * LinkedHashMap in insertion order that drops its oldest entry when a put takes it past 32
 * entries, so at most 32 stay.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.internal.Logger;
import com.android.cts.gms.cast.logging.DebugLogger;

import java.util.LinkedHashMap;
import java.util.Map;

final class MdnsResponseCache extends LinkedHashMap {
    static final Logger logger = new DebugLogger("MdnsResponseCache");
    private int maxSize = 32;

    public MdnsResponseCache() {
        super(32);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
