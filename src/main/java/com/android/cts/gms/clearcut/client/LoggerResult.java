/*
 * Base for logger operations, binding each to the Clearcut API client key and to the API client
 * that runs it.
 */
package com.android.cts.gms.clearcut.client;

import com.android.cts.gms.clearcut.ClearcutApi;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;

abstract class LoggerResult extends ApiMethodImpl {

	public LoggerResult(ApiClient2 apiClient) {
		super(ClearcutApi.CLIENT_KEY, apiClient);
	}
}
