/*
 * Service contract the client calls to fetch or store credentials, passing a CredentialsCallbacks
 * object that receives the outcome.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import android.os.IInterface;

import com.android.cts.gms.auth.api.credentials.CredentialRequest;

public interface CredentialsService extends IInterface {
    void getCredentials(CredentialsCallbacks credentialsCallbacks, CredentialRequest credentialRequest);

    void saveCredentials(CredentialsCallbacks credentialsCallbacks, SaveRequest saveRequest);
}
