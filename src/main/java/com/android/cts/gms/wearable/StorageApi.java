package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The storage the data layer holds for each app, and the call that recounts it. */
public interface StorageApi {
    /** Its result is a {@link StorageResult}. */
    PendingResult getStorageInfo(ApiClient2 client);

    /** Its result is the call's Status. */
    PendingResult refreshStorage(ApiClient2 client);
}
