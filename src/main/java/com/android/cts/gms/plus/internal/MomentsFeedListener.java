package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.service.v1whitelisted.models.MomentsFeed;

/** Receives a moments feed from the plus client on its thread. */
public interface MomentsFeedListener {
    /**
     * result carries the call's status alongside the feed.
     */
    void onMomentsFeedReceived(ConnectionResult result, MomentsFeed feed);
}
