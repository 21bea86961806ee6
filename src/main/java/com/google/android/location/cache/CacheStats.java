package com.google.android.location.cache;

/**
 * A cache's counters as the places analytics send them, one event each. Written from its caller
 * (PlacesAnalytics.logCacheStats).
 */
public final class CacheStats {
    public long requestCount;
    public long memoryHitCount;
    public long memoryMissCount;
    public long memoryEvictionCount;
    public long diskHitCount;
    public long diskMissCount;
    public long diskEvictionCount;
    public long chunkLoadCount;
    public long chunkLoadExceptionCount;
    public long chunkSaveCount;
    public long chunkSaveExceptionCount;
}
