/*
 * Builds the delete-all-user-data call. It enqueues a DeleteAllUserDataTask on the given
 * ApiClient2 and returns the PendingResult that enqueue gives back.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public final class DeleteAllUserDataFactory implements PendingResultFactory {
    
	public DeleteAllUserDataFactory(){
    }

	@Override
	public final PendingResult create(ApiClient2 apiClient2) {
		return apiClient2.enqueue(new DeleteAllUserDataTask(this, apiClient2));
	}
}
