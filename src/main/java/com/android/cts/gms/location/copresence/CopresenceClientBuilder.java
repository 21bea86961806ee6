/*
 * Builds the connection used by the copresence Api. It reports the highest possible priority and
 * creates a LocationClient tagged "copresence" from the account name and real client package name
 * held in the ClientSettings.
 */
package com.android.cts.gms.location.copresence;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.location.internal.LocationClient;

final class CopresenceClientBuilder implements ClientBuilder {
    CopresenceClientBuilder() {
    }

    @Override
    public final int getPriority() {
        // Integer.MAX_VALUE, so no other priority value can rank above this builder.
        return Integer.MAX_VALUE;
    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        context.getPackageName();
        String accountName = clientSettings.getAccountName();
        String realClientPackageName = clientSettings.realClientPackageName;
        return new LocationClient(context, looper, connectionCallbacks, connectionFailedListener, "copresence", accountName, realClientPackageName);
    }
}
