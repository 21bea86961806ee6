package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.service.v1whitelisted.models.PeopleFeed;

/** Receives a people feed from the plus client on its thread. */
public interface PeopleFeedListener {
    void onPeopleFeedReceived(ConnectionResult result, PeopleFeed feed);
}
