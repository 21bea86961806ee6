/*
 * Single-method factory that produces a PendingResult from a given ApiClient2;
 * DeleteAllUserDataFactory implements it.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public interface PendingResultFactory {
	PendingResult create(ApiClient2 apiClient2);
}
