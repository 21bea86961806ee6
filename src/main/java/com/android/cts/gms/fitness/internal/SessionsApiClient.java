/*
 * Connects a FitClient to the sessions API service by supplying the start-service action, the
 * interface descriptor, the scope conversion and the step that wraps the service binder in a typed
 * interface. It also passes 58 to the superclass.
 */
package com.android.cts.gms.fitness.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.fitness.FitnessNames;

import java.util.List;

public final class SessionsApiClient extends FitClient {
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return GoogleFitSessionsApiStub.asInterface(binder);
    }

    public SessionsApiClient(Context context, Looper looper, ClientSettings settings,
        ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        // The 58 goes in as the third FitClient argument. The other five arguments are forwarded
        // unchanged, except that settings moves to the last position.
        super(context, looper, 58, callbacks, listener, settings);
    }

    @Override
    protected final List validateScopes(List list) {
        return FitnessNames.convert(list);
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.fitness.SessionsApi";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi";
    }
}
