/*
 * Declares thirteen credential and settings operations, each returning a Bundle and each declaring
 * RemoteException, so a cross-process implementation such as CredentialManagerProxy can surface
 * Binder failures. Extending IInterface adds asBinder, which the proxy answers with its remote
 * binder.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CredentialManagerService2 extends IInterface {
    Bundle deleteCredential(String accountId, String credentialId) throws RemoteException;

    Bundle fetchAllSettings(String accountId) throws RemoteException;

    Bundle getAccountData(String accountId, String credentialId, String requestKey) throws RemoteException;

    Bundle getAccountSetting(String accountId, String keyName) throws RemoteException;

    Bundle getAccountSettings(String accountId) throws RemoteException;

    Bundle getAutoSignInEnabled(String accountId) throws RemoteException;

    Bundle getCredential(String accountId, String credentialId) throws RemoteException;

    Bundle getStorageSettings(String accountId) throws RemoteException;

    Bundle removeAccount(String accountId) throws RemoteException;

    Bundle setAutoSignInEnabled(String accountId, boolean enabled) throws RemoteException;

    /**
     * contactInfo names the entry the never-save flag applies to.
     */
    Bundle setNeverSave(String accountId, String contactInfo, boolean neverSave) throws RemoteException;

    Bundle setStorageEnabled(String accountId, boolean enabled) throws RemoteException;

    Bundle storeCredential(String accountId, String credentialId, byte[] credentialData) throws RemoteException;
}
