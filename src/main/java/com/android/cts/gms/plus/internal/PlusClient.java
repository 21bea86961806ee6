package com.android.cts.gms.plus.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;

import java.util.Collections;

/**
 * The client of the plus service (IPlusService): its result callbacks post their tasks through
 * it, and its calls go to the bound service.
 */
public class PlusClient extends GmsClient {
    /** Whether the client asks for the service with its account (else anonymously). */
    private boolean signedIn;

    public PlusClient(Context context, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        // No ClientSettings are passed here and signedIn keeps its default false, so
        // requiresSignIn reports false.
        super(context, context.getMainLooper(), 1, connectionCallbacks, connectionFailedListener);
    }

    /** A client for the account's session (signed in), or an anonymous one when the name is null. */
    public PlusClient(Context context, String accountName, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        // A null name gives a null Account. The caller's package name fills both package slots.
        super(context, context.getMainLooper(), 1, connectionCallbacks, connectionFailedListener,
                new ClientSettings(accountName == null ? null : new Account(accountName, "com.google"),
                        Collections.emptyList(), 0, null, context.getPackageName(), context.getPackageName(), null));
        // This is set after super returns, and requiresSignIn reads it.
        this.signedIn = accountName != null;
    }

    @Override
    public boolean requiresSignIn() {
        return signedIn;
    }

    /** Loads the +1 state of the URL (its button); the listener gets the status and the data. */
    public void load(BundleDataListener listener, String url) {
        // Throws IllegalStateException before getService is reached when the client is not
        // connected.
        checkConnected();
        BundleDataCallback callback = new BundleDataCallback(this, listener);
        try {
            ((PlusService) getService()).loadButton(new ResultForwarder(callback), 0, url, null, null, null);
        } catch (RemoteException e) {
            // A failed call still reaches the listener once, with status 8 and no bundles.
            callback.onDataResult(8, null, null);
        }
    }

    /**
     * Loads the session account's sign-up state: its own profile ("me"), whose id and display
     * name the listener gets ("personId", "displayName"); an account without one is not signed up.
     */
    public void loadSignUpState(ShareDataListener listener) {
        checkConnected();
        final ShareDataCallback callback = new ShareDataCallback(this, listener);
        try {
            ((PlusService) getService()).loadAccount(new ResultForwarder(callback) {
                @Override
                public void onPersonLoaded(int statusCode, PersonEntity person) {
                    // A null person leaves the bundle null, so the listener gets the status code
                    // alone.
                    Bundle state = null;
                    if (person != null) {
                        state = new Bundle();
                        // personId is taken from stringField14 and displayName from stringField9.
                        state.putString("personId", person.stringField14);
                        state.putString("displayName", person.stringField9);
                    }
                    callback.onDataResult(statusCode, null, state);
                }
            }, null, "me");
        } catch (RemoteException e) {
            callback.onDataResult(8, null, null);
        }
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return PlusServiceStub.asInterface(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.plus.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.android.cts.gms.plus.internal.IPlusService";
    }

    /** Throws when the client is not connected, before any call to the service is made. */
    public void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }
}
