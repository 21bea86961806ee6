/*
 * Declares how a ResultCallback is registered on a client, either plainly or for an account with a
 * next-page token and page type; each call returns a PendingResult.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public abstract interface CallbackApi
{
    public abstract PendingResult registerCallback(ApiClient2 googleApiClient,
    		ResultCallback resultCallback);

    public abstract PendingResult registerCallbackWithPage(ApiClient2 googleApiClient,
    		ResultCallback resultCallback, String account, String nextPageToken,
    		int nextPageType);
}
