/*
 * Extends ServerHandler and keeps the ApiRequestConfig given at construction in a final public
 * field.
 */
package com.android.cts.gms.plus.service.authorizedapps;

import com.android.cts.gms.common.server.ServerHandler;
import com.android.cts.gms.common.server.ApiRequestConfig;

public final class AppsCallbackHolder extends ServerHandler
{
	public final ApiRequestConfig callback;

	public AppsCallbackHolder(ApiRequestConfig config)
	{
		super();
		callback = config;
	}
}
