/*
 * Decides which filter ids match a Cast device. filter sorts each id into a cached match, a cached
 * non-match or an uncached id, and creates one CipherState request per uncached id. When nothing
 * is pending, it reports the result at once through reportResult; otherwise it executes each
 * request. start cancels every pending request and clears the per-run state. Cached results live
 * in cachedResults, guarded by the map's own lock, and are dropped once older than cacheMaxAge.
 */
package com.android.cts.gms.cast.discovery;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.cts.gms.cast.CastDevice;
import com.android.cts.gms.cast.config.CacheSettings;
import com.android.cts.gms.cast.config.FilterSettings;
import com.android.cts.gms.cast.logging.DebugLogger;
import com.android.cts.gms.cast.server.ServerConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class CastNearbyDeviceFilter extends DeviceFilter
{
    private static final DebugLogger logger = new DebugLogger("CastNearbyDeviceFilter");

    /**
     * TreeSet keeps the matched ids sorted in natural string order.
     */
    final Set matchedIds = new TreeSet();
    private static long cacheMaxAge = CacheSettings.MAX_AGE.get().longValue();
    private static final String noFilterId = FilterSettings.NO_FILTER_ID.get();
    static final String searchUrl = ServerConfig.BASE_URL + "/search";
    final Map cachedResults = new HashMap();
    /**
     * Holds the requests created by the latest filter call; it is cleared at the start of each
     * call and by start.
     */
    final Set pendingRequests = new HashSet();
    CastDevice castDevice;

    public CastNearbyDeviceFilter(Context context, FilterListener filterListener)
    {
        super(context, filterListener);
    }

    @Override
    public final synchronized void filter(CastDevice castDevice, Set filterIds)
    {
        logger.trace("filter");
        this.castDevice = castDevice;
        matchedIds.clear();
        pendingRequests.clear();
        Iterator iterator;
        String filterId;
        CachedResult cachedResult;
        CipherState cipherState;

        if (filterIds != null)
             iterator = filterIds.iterator();
        else iterator = null;
        while ((iterator != null) && (iterator.hasNext())) {
            filterId = (String)iterator.next();
            // Ids beginning with "%" are skipped, so they never match and never cause a request.
            if (filterId.startsWith("%")) {
                logger.trace("namespace filtering is not yet implemented");
            } else if ((!TextUtils.isEmpty(filterId)) && (!noFilterId.equalsIgnoreCase(filterId))) {
                cachedResult = getCachedResult(filterId);
                if (cachedResult == null) {
                    cipherState = new CipherState(this, filterId);
                    pendingRequests.add(cipherState);
                } else if (cachedResult.matched) {
                    matchedIds.add(filterId);
                }
            }
        }
        logger.debug("# of requests: %d", Integer.valueOf(pendingRequests.size()));
        // With a null or empty id set, or when every id was answered from cache, the result is
        // reported at once with the cached matches.
        if (pendingRequests.isEmpty()) {
            reportResult(this.castDevice, matchedIds, null);
        } else {
            // Requests start only after the loop, so pendingRequests is complete before any of
            // them runs.
            for (CipherState request : (Set<CipherState>) this.pendingRequests) {
                request.execute(new Void[0]);
            }
        }
    }

    @Override
    public final synchronized void start() {

        logger.trace("cancelFiltering");
        // Every pending request is cancelled before the sets are cleared, so no request stays
        // referenced here.
        for (CipherState request : (Set<CipherState>) pendingRequests)
            request.cancel(true);
        pendingRequests.clear();
        matchedIds.clear();
        castDevice = null;
    }

    // Returns the cached result for the id, dropping it once it is older than cacheMaxAge.
    private CachedResult getCachedResult(String filterId)
    {
        CachedResult cachedResult;
        if (TextUtils.isEmpty(filterId)) {
            cachedResult = null;
        } else {
            long now = SystemClock.elapsedRealtime();
            boolean expired;
            // The map has its own lock, separate from the instance lock that filter holds.
            synchronized (this.cachedResults)
            {
                cachedResult = (CachedResult)this.cachedResults.get(filterId);
                if (cachedResult == null) {
                    cachedResult = null;
                } else {
                    // Example: with cacheMaxAge 1000 and a result stamped at 5000, a lookup at
                    // 6000 finds 1000 >= 1000. It removes the entry and returns null, so filter
                    // makes a new request.
                    expired = now - cachedResult.timestampMs >= cacheMaxAge;
                    if (expired) {
                        this.cachedResults.remove(filterId);
                        cachedResult = null;
                    }
                }
            }
        }
        return cachedResult;
    }
}
