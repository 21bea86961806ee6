/*
 * Remote contract for a service that loads account, person, circle and button data and registers
 * and unregisters callbacks. Methods that take a PlusCallbacks receive it as their first argument.
 * The getters for account name, package names, connection state and the button view return their
 * value directly from the call. Every method declares RemoteException because calls may cross
 * process boundaries.
 */
package com.android.cts.gms.plus.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.PlusOneButtonView;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.response.SafeParcelResponse;

import java.util.List;

public interface PlusService extends IInterface {
    String getAccountName() throws RemoteException;

    String getCallingPackage() throws RemoteException;

    /**
     * PlusServiceStub's code 16 reads the three ints in this order after the callbacks, and then
     * the url.
     */
    PlusOneButtonView getPlusOneButtonView(PlusCallbacks plusCallbacks, int buttonSize,
            int buttonWidth, int screenDensity, String url) throws RemoteException;

    String getPackageName() throws RemoteException;

    void handleResponse(SafeParcelResponse response) throws RemoteException;

    boolean isConnected() throws RemoteException;

    void loadAccount(PlusCallbacks plusCallbacks, String accountName, String person)
            throws RemoteException;

    /**
     * Code 14 decodes callToActionUrl from a flag-prefixed Uri, so it may arrive as null.
     */
    void loadButton(PlusCallbacks plusCallbacks, int buttonSize, String url, Uri callToActionUrl,
            String annotationType, String columnWidth) throws RemoteException;

    void loadCircle(PlusCallbacks plusCallbacks, String circleId) throws RemoteException;

    void loadPerson(PlusCallbacks plusCallbacks, String personId) throws RemoteException;

    void loadPersonPage(PlusCallbacks plusCallbacks, String person) throws RemoteException;

    void launchUri(PlusCallbacks plusCallbacks, Uri uri, Bundle options) throws RemoteException;

    void registerCallback(PlusCallbacks plusCallbacks) throws RemoteException;

    void returnResponse(PlusCallbacks plusCallbacks, SafeParcelResponse response)
            throws RemoteException;

    void revokeAccess(PlusCallbacks plusCallbacks, String accountName) throws RemoteException;

    void setAccountName(String accountName) throws RemoteException;

    void unregisterCallback(PlusCallbacks plusCallbacks) throws RemoteException;

    /**
     * Code 34 reads this list with createStringArrayList, so the argument can be null.
     */
    void setAccountList(PlusCallbacks plusCallbacks, List<String> packageNames)
            throws RemoteException;

    void clearAccount(PlusCallbacks plusCallbacks, String accountName) throws RemoteException;

    /**
     * Either diagnostics entity may be null, because code 46 reads each one behind its own
     * presence flag.
     */
    void logDiagnostics(String packageName, FavaDiagnosticsEntity diagnosticsEntity,
            FavaDiagnosticsEntity diagnosticsEntity2) throws RemoteException;

    void disconnect() throws RemoteException;
}
