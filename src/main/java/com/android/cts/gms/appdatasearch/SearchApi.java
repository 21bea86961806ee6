package com.android.cts.gms.appdatasearch;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * The app data search calls a client makes through a connected ApiClient2.
 */
public interface SearchApi {
    /** Turns indexing of the apps' data on or off: a Status (the binder's setIndexingEnabled). */
    PendingResult setPrivacySetting(ApiClient2 apiClient, boolean enabled);

    /**
     * This starts indexing through the connected client, and the answer comes back as a
     * PendingResult.
     */
    PendingResult startIndexing(ApiClient2 apiClient);

    /** Whether the apps' data is indexed: a PrivacySettingsResult (the binder's stopIndexing call). */
    PendingResult getPrivacySetting(ApiClient2 apiClient);
}
