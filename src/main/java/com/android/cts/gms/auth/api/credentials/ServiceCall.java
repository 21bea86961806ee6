/*
 * The single remote step for CredentialManagerClient.execute, which binds, calls, then checks and
 * returns the Bundle.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;

public interface ServiceCall {
    Bundle call(CredentialManagerService2 service) throws RemoteException;
}
