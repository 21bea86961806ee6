package com.google.android.location.copresence.server;

import com.google.ad.proto.AdUnit2;

/**
 * Takes the messages that a poll or a push brought down, each addressed to the subscription ids
 * in its urls.
 */
public interface UpdateCallback {
    /**
     * ReportResponseHandler calls this only with a non-empty array.
     */
    void onUpdates(AdUnit2[] updates);
}
