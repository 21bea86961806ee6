/*
 * Extends ServerHandler and holds, in a final public field, the ApiRequestConfig supplied to the
 * constructor.
 */
package com.android.cts.gms.plus.service.authorizedapps;

import com.android.cts.gms.common.server.ServerHandler;
import com.android.cts.gms.common.server.ApiRequestConfig;

public final class ClientsCallbackHolder extends ServerHandler
{
	public final ApiRequestConfig callback;

	public ClientsCallbackHolder(ApiRequestConfig config)
	{
		super();
		callback = config;
	}
}
