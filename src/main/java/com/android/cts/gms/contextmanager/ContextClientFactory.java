/*
 * Builds the context manager client for the shared API code: buildClient takes the options object
 * and the account name from the client settings, and passes them to a new ContextManagerClient
 * along with the looper and the connection callbacks.
 */
package com.android.cts.gms.contextmanager;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.contextmanager.internal.ContextManagerClient;

final class ContextClientFactory implements ClientBuilder {
    @Override // com.android.cts.gms.common.api.ClientBuilder
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options argument must be a ContextOptions; any other type fails this cast with
        // ClassCastException.
        ContextOptions contextOptions = (ContextOptions) obj;
        return new ContextManagerClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings.getAccountName(), contextOptions);
    }

    @Override // com.android.cts.gms.common.api.ClientBuilder
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }
}
