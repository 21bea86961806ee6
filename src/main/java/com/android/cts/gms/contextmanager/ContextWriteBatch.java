/*
 * Write batch contract: add returns a ContextWriteBatch so calls can be chained, and commit takes
 * an ApiClient2 and returns a PendingResult.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public interface ContextWriteBatch {
    PendingResult commit(ApiClient2 client);

    ContextWriteBatch add(ContextData contextData);
}
