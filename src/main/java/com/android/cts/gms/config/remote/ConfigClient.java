/*
 * GmsClient subclass that binds to the config service. It supplies the start action and
 * descriptor, and turns the connected binder into a ConfigService through
 * ConfigServiceStub.asInterface. ServiceCall later casts the result of getService back to
 * ConfigService.
 */
package com.android.cts.gms.config.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class ConfigClient extends GmsClient {
    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.config.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.config.internal.IConfigService";
    }

    public ConfigClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 64, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder service) {
        return ConfigServiceStub.asInterface(service);
    }
}
