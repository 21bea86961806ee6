package com.android.cts.gms.analytics.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.cts.gms.analytics.internal.AnalyticsFlags;
import com.android.cts.gms.analytics.internal.AnalyticsServiceStub;
import com.android.cts.gms.analytics.internal.Command;
import com.google.android.analytics.AnalyticsServers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The analytics service: keeps the hits sent to it (while the service is enabled, up to the
 * stored-hit limit, dropping stale ones) and sends them to the analytics servers on dispatch.
 */
public final class AnalyticsServiceImpl extends AnalyticsServiceStub {
    private static AnalyticsServiceImpl instance;

    private final SharedPreferences prefs;
    /**
     * Parallel to payloads: entry i of each is the same hit, so both are added and removed
     * together.
     */
    private final List<long[]> hitTimes = new ArrayList<>();
    private final List<String> payloads = new ArrayList<>();

    private AnalyticsServiceImpl(Context context) {
        prefs = context.getSharedPreferences("analytics_service", Context.MODE_PRIVATE);
    }

    public static synchronized AnalyticsServiceImpl getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsServiceImpl(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public synchronized void sendHit(Map params, long hitTime, String clientId, List commands) {
        // A disabled service drops hits without storing them.
        if (!(Boolean) AnalyticsFlags.serviceEnabled.get()) {
            Log.d((String) AnalyticsFlags.logTag.get(), "Service disabled, hit dropped.");
            return;
        }
        // When full, new hits are dropped and the stored ones kept.
        if (payloads.size() >= (Integer) AnalyticsFlags.maxStoredHits.get()) {
            Log.w((String) AnalyticsFlags.logTag.get(), "Hit store full, hit dropped.");
            return;
        }
        // E.g. params {"&t": "event", "&ec": "a b"} and client "c1" give
        // "v=1&cid=c1&t=event&ec=a+b"; the order of params follows the map.
        StringBuilder payload = new StringBuilder("v=1");
        append(payload, "cid", clientId);
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String key = (String) e.getKey();
            // A leading "&" is stripped, since append adds its own.
            append(payload, key.startsWith("&") ? key.substring(1) : key, (String) e.getValue());
        }
        if (commands != null) {
            for (Object command : commands) {
                // Commands come after the params; a parameter already present is appended a second
                // time.
                append(payload, ((Command) command).urlParam, ((Command) command).value);
            }
        }
        hitTimes.add(new long[] {hitTime});
        payloads.add(payload.toString());
    }

    private static void append(StringBuilder payload, String key, String value) {
        // Null keys and values are left out of the payload.
        if (key == null || value == null) {
            return;
        }
        try {
            payload.append('&').append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to happen.
            throw new AssertionError(e);
        }
    }

    /** Sends up to the per-dispatch limit of stored hits; stale ones are dropped unsent. */
    @Override
    public synchronized void dispatch() {
        long now = System.currentTimeMillis();
        long stale = (Long) AnalyticsFlags.staleHitsSec.get();
        String url = AnalyticsFlags.secureHost.get() + (String) AnalyticsFlags.simpleEndpoint.get();
        int limit = (Integer) AnalyticsFlags.maxHitsPerDispatch.get();
        int sent = 0;
        Iterator<long[]> times = hitTimes.iterator();
        Iterator<String> hits = payloads.iterator();
        // The limit counts only sent hits; dropped stale hits don't use it up.
        while (times.hasNext() && sent < limit) {
            long hitTime = times.next()[0];
            String payload = hits.next();
            // Hits older than the stale limit are removed without sending.
            if (now - hitTime > stale) {
                times.remove();
                hits.remove();
                continue;
            }
            // Queue time: how long the hit waited here.
            if (!AnalyticsServers.collect(url, payload + "&qt=" + (now - hitTime))) {
                // On failure the rest stay stored, this hit included, for the next dispatch.
                break;
            }
            times.remove();
            hits.remove();
            sent++;
        }
    }

    @Override
    public synchronized String getClientId() {
        String id = prefs.getString("client_id", null);
        if (id == null) {
            // Created once and kept; later calls return the stored id.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", id).commit();
        }
        return id;
    }

    /** The hits waiting to be dispatched. */
    synchronized List<String> pendingHits() {
        // A copy, so it stays unchanged while dispatch removes hits.
        return new ArrayList<>(payloads);
    }
}
