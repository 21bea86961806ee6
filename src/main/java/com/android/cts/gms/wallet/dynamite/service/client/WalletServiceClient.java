/*
 * Specializes GmsClient for the wallet service: the start action and descriptor identify the
 * service, and OwServiceStub wraps the returned binder into the IOwService that WalletController
 * casts getService() to.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.wallet.ipc.OwServiceStub;

public final class WalletServiceClient extends GmsClient {
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return OwServiceStub.asInterface(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.wallet.internal.IOwService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.wallet.service.BIND";
    }

    public WalletServiceClient(Context context, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener) {
        // Connection events arrive on the main looper; WalletController passes itself as both
        // listeners, and 4 goes to GmsClient unchanged.
        super(context, Looper.getMainLooper(), 4, callbacks, failedListener);
    }
}
