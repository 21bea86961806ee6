/*
 * Built with its result already present, so await returns at once and each callback or listener
 * runs immediately on the calling thread.
 */
package com.android.cts.gms.fitness.internal;

import java.util.concurrent.TimeUnit;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.StatusListener;

// A pending result that is already complete and always hands out the same result.
final class ImmediatePendingResult implements PendingResult {
	
	private final ApiResult result;
	
	ImmediatePendingResult(ApiResult apiResult){
		result = apiResult;
	}

	@Override
	public final ApiResult await() {
		return result;
	}

	@Override
	public final ApiResult await(long l, TimeUnit timeunit) {
		return result;
	}

	@Override
	public final void setResultCallback(ResultCallback resultCallback) {
		// The callback runs synchronously, before setResultCallback returns; callers must not rely
		// on it running later.
		resultCallback.onResult(result);
	}

	@Override
	public final void setResultCallback(ResultCallback resultCallback, long l, TimeUnit timeunit)
	{
		// As in the overload above, the callback runs immediately and the timeout is ignored.
		resultCallback.onResult(result);
	}
	
	@Override
	public final boolean isCanceled() {
		// cancel does nothing, so this always reports false, even after cancel is called.
		return false;
	}
	
	@Override
	public final void cancel() {
	}

	@Override
	public final void addStatusListener(StatusListener statusListener) {
		// The listener is called at once with the stored result's status.
		statusListener.onComplete(result.getStatus());
	}
}
