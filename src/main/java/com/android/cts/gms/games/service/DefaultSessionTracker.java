/*
 * Default SessionTracker. It fetches tracking info through TrackingInfoClient. It hands each
 * finished session to GamesAsyncService.a as a request for the client and account, along with the
 * session id, start and end times, and the tracking id and limit flag.
 */
package com.android.cts.gms.games.service;

import android.content.Context;

import com.android.cts.gms.ads.identifier.TrackingInfo;
import com.android.cts.gms.ads.identifier.TrackingInfoClient;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.DebugLog;

final class DefaultSessionTracker implements SessionTracker {
    DefaultSessionTracker() {
    }

    @Override
    public final TrackingInfo getTrackingInfo(Context context) {
        TrackingInfo info;
        try {
            info = TrackingInfoClient.fetch(context);
        } catch (Exception e) {
            DebugLog.logException("GamesSessionRecorder", "Failed to retrieve tracking information", e);
            info = null;
        }
        return info;
    }

    @Override
    public final void recordSession(Context context, ClientContext clientContext, String str, String str2, long j, long j2, TrackingInfo trackingInfo) {
        GameRequest2 request = GameRequest2.create(context, clientContext, str);
        String str3 = null;
        boolean z = false;
        // With null tracking info, the id stays null and the limit flag stays false.
        if (!(trackingInfo == null)) {
            str3 = trackingInfo.id;
            z = trackingInfo.limitTracking;
        }
        GamesAsyncService.a(request, str2, j, j2, str3, z);
    }
}
