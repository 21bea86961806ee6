/*
 * Configures GmsClient for the AutoBackup service by supplying the start action, the interface
 * descriptor and the conversion of a connected binder into an AutoBackupService.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;

/**
 * An client for talking to the AutoBackup service.
 */
public final class AutoBackupClient extends GmsClient {
    private String accountName;

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // Returns the local service object when it runs in this process, otherwise a proxy around
        // the binder; a null binder yields null.
        return AutoBackupServiceStub.asInterface(binder);
    }

    public AutoBackupClient(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 31,
                connectionCallbacks,
                connectionFailedListener,
                settings);
        // settings must not be null, because its account name is read here; the value is fixed
        // from construction on.
        this.accountName = settings.getAccountName();
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.photos.autobackup.service.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor AutoBackupServiceStub attaches and enforces, or its
        // enforceInterface check rejects every call.
        return "com.android.cts.gms.photos.autobackup.internal.IAutoBackupService";
    }
}
