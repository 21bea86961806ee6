package com.android.cts.gms.appdatasearch;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * The app data search calls a client makes through a connected ApiClient2.
 */
public interface SearchApi {
    PendingResult setIndexingEnabled(ApiClient2 apiClient, boolean enabled);

    PendingResult startIndexing(ApiClient2 apiClient);

    PendingResult stopIndexing(ApiClient2 apiClient);
}
