/*
 * Shared base for Fit service clients on GmsClient: it passes constructor arguments straight to
 * GmsClient and fixes two policy answers, with background use always allowed.
 */
package com.android.cts.gms.fitness.internal;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.fitness.data.util.FitDataTypes;

public abstract class FitClient extends GmsClient {
    protected FitClient(Context context, Looper looper, int i, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, i, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final boolean allowsBackgroundUse() {
        return true;
    }

    /**
     * Reports the account as missing exactly when FitDataTypes.hasAccount is false for the context
     * inherited from GmsClient.
     */
    @Override
    public final boolean isAccountMissing() {
        return !FitDataTypes.hasAccount(this.context);
    }
}
