/*
 * Contract for getting tracking info and recording one finished session. SessionRecorder passes it
 * the account, session id, and start and end times.
 */
package com.android.cts.gms.games.service;

import android.content.Context;

import com.android.cts.gms.ads.identifier.TrackingInfo;
import com.android.cts.gms.common.server.ClientContext;

public interface SessionTracker {
    TrackingInfo getTrackingInfo(Context context);

    void recordSession(Context context, ClientContext clientContext, String str, String str2, long j, long j2, TrackingInfo trackingInfo);
}
