package com.android.cts.gms.cast.discovery;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.android.cts.gms.cast.logging.DebugLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One search request of a CastNearbyDeviceFilter: asks the cast search server whether the
 * filter's device matches one filter id (GET searchUrl?id=ID&device=DEVICE_ID, answered with
 * {"matched": true|false}). The answer is cached; a matched id is added to the filter's matches,
 * and once no request is pending the filter reports its matches. A failed request counts as no
 * match and is not cached.
 */
final class CipherState extends AsyncTask<Void, Void, Boolean> {
    private static final DebugLogger logger = new DebugLogger("CipherState");

    final CastNearbyDeviceFilter filter;
    final String filterId;

    CipherState(CastNearbyDeviceFilter filter, String filterId) {
        this.filter = filter;
        this.filterId = filterId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        String deviceId;
        // The device is read under the filter's lock; no device means the run ends with no answer.
        synchronized (filter) {
            if (filter.castDevice == null) {
                return null;
            }
            deviceId = filter.castDevice.deviceId;
        }
        // The builder encodes both parameters, giving searchUrl?id=ID&device=DEVICE_ID.
        String url = Uri.parse(CastNearbyDeviceFilter.searchUrl).buildUpon()
                .appendQueryParameter("id", filterId)
                .appendQueryParameter("device", deviceId)
                .build().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A status other than 200 counts as no match and is not cached.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                logger.log("search refused for %s: %d", filterId, connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // A missing or non-boolean "matched" throws JSONException and counts as a failure.
                return Boolean.valueOf(new JSONObject(body).getBoolean("matched"));
            }
        } catch (IOException | JSONException e) {
            logger.log("search failed for %s: %s", filterId, e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Boolean matched) {
        // Only definite answers are cached, false as well as true.
        if (matched != null) {
            // The cache has a lock of its own, apart from the filter's.
            synchronized (filter.cachedResults) {
                filter.cachedResults.put(filterId,
                        new CachedResult(matched.booleanValue(), SystemClock.elapsedRealtime()));
            }
        }
        synchronized (filter) {
            // A cancelled run has no pending entry left for this request.
            if (!filter.pendingRequests.remove(this)) {
                return;
            }
            // A failed request (null) counts as no match.
            if (matched != null && matched.booleanValue()) {
                filter.matchedIds.add(filterId);
            }
            if (filter.pendingRequests.isEmpty()) {
                // Reported once, by the last request to finish; the TreeSet is a sorted copy, so
                // later changes to matchedIds do not reach it.
                filter.reportResult(filter.castDevice, new java.util.TreeSet(filter.matchedIds), null);
            }
        }
    }
}
