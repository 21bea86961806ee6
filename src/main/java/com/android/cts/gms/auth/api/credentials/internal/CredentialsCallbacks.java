/*
 * Callback contract through which the credentials service reports back to its caller, either with
 * a status plus a credential or with a status alone.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.api.Status;

public interface CredentialsCallbacks extends IInterface {
    void onCredentialResult(Status status, Credential credential);

    void onStatusResult(Status status) throws RemoteException;
}
