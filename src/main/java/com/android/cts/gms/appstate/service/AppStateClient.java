/*
 * Connects to the App State service through the GmsClient base. It supplies the intent action and
 * the descriptor used to reach the service, and it converts the returned binder into an
 * AppStateService. It also requires the app state OAuth scope to be requested and the user to be
 * signed in.
 */
package com.android.cts.gms.appstate.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.ClientSettings;

import java.util.List;

/**
 *  Client for the App State service.
 */
public final class AppStateClient extends GmsClient {

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // The binder may be the service's local stub or a remote one; asInterface chooses between
        // direct use and AppStateServiceProxy.
        return AppStateServiceStub.asInterface(binder);
    }

    public AppStateClient(Context context, Looper looper, ClientSettings connectOptions,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 7, connectionCallbacks, connectionFailedListener, connectOptions);
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    protected final List validateScopes(List scopes) {
        // Rejects any scope list that lacks the appstate scope. A null list fails on contains
        // before the check runs.
        Preconditions.checkArgument(scopes.contains("https://www.googleapis.com/auth/appstate"), String.format(
                "App State APIs requires %s to function.", "https://www.googleapis.com/auth/appstate"));

        // When the check passes, the same list is returned unchanged.
        return scopes;
    }
    
    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.appstate.service.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        // This must equal the interface token that AppStateServiceProxy writes and
        // AppStateServiceStub enforces.
        return "com.android.cts.gms.appstate.internal.IAppStateService";
    }
    
}
