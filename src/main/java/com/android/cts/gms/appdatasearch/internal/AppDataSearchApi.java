/*
 * Entry points that wrap each search request in an operation and pass it to the API client; the
 * client's PendingResult later carries the service's reply. Also rewrites an Intent as an
 * android-app URI.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.content.Intent;
import android.net.Uri;

import com.android.cts.gms.appdatasearch.SearchApi;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public final class AppDataSearchApi implements SearchApi {
    @Override
    public final PendingResult setPrivacySetting(ApiClient2 apiClient, final boolean enabled) {
        return apiClient.execute(new SetIndexingEnabledOperation(this, apiClient, enabled));
    }

    @Override
    public final PendingResult startIndexing(ApiClient2 apiClient) {
        return apiClient.enqueue(new StartIndexingOperation(this, apiClient));
    }

    @Override
    public final PendingResult getPrivacySetting(ApiClient2 apiClient) {
        // Enqueues a StopIndexingOperation, so the result is a BooleanResult, whose flag is false
        // when the call fails.
        return apiClient.enqueue(new StopIndexingOperation(this, apiClient));
    }

    // Builds an android-app://<package>/<scheme>/<authority>/<path> URI for the intent
    public static Uri buildAppUri(Intent intent) {
        Uri data;
        // Uses the intent's full URI form unless it is a plain VIEW intent with data and no
        // component or extras.
        if (intent.getData() == null || intent.getComponent() != null || intent.getExtras() != null || !"android.intent.action.VIEW".equals(intent.getAction())) {
            data = Uri.parse(intent.toUri(1));
        } else {
            data = intent.getData();
        }
        String packageName = intent.getPackage();
        // Example: package p with data scheme s, authority h and path /a/b gives authority p and
        // path s/h/a/b. The query and fragment are kept in encoded form.
        Uri.Builder builder = new Uri.Builder().scheme("android-app").authority(packageName).appendPath(data.getScheme());
        if (data.getAuthority() != null) {
            builder.appendPath(data.getAuthority());
        }
        for (String segment : data.getPathSegments()) {
            builder.appendPath(segment);
        }
        builder.encodedQuery(data.getEncodedQuery()).encodedFragment(data.getEncodedFragment());
        return builder.build();
    }
}
