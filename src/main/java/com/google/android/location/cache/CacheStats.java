package com.google.android.location.cache;

/**
 * A cache's counters as the places analytics send them, one event each. Used by
 * PlacesAnalytics.logCacheStats.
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

    public CacheStats() {
    }

    /** The counters in field order (PlaceCacheManager's cache statistics). */
    public CacheStats(long requestCount, long memoryHitCount, long memoryMissCount,
            long memoryEvictionCount, long diskHitCount, long diskMissCount, long diskEvictionCount,
            long chunkLoadCount, long chunkLoadExceptionCount, long chunkSaveCount,
            long chunkSaveExceptionCount) {
        this.requestCount = requestCount;
        this.memoryHitCount = memoryHitCount;
        this.memoryMissCount = memoryMissCount;
        this.memoryEvictionCount = memoryEvictionCount;
        this.diskHitCount = diskHitCount;
        this.diskMissCount = diskMissCount;
        this.diskEvictionCount = diskEvictionCount;
        this.chunkLoadCount = chunkLoadCount;
        this.chunkLoadExceptionCount = chunkLoadExceptionCount;
        this.chunkSaveCount = chunkSaveCount;
        this.chunkSaveExceptionCount = chunkSaveExceptionCount;
    }
}
