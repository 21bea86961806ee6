package com.android.cts.gms.plus.service;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.PlusOneButtonView;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.plus.internal.PlusCallbacks;
import com.android.cts.gms.plus.internal.PlusServiceStub;

import java.util.ArrayList;
import java.util.List;

/**
 * One client's plus binder: it keeps the session's account and packages and tells the registered
 * callbacks when the account changes. Calls that need the plus server (people, circles, +1
 * buttons, access revocation) report a network error: that server is not rebuilt.
 */
final class PlusServiceImpl extends PlusServiceStub {
    /** The status the server-backed calls report while the plus server cannot be reached. */
    static final int NETWORK_ERROR = 7;
    static final int SUCCESS = 0;

    private final String packageName;
    private final String callingPackage;
    private final List<PlusCallbacks> registered = new ArrayList<>();
    private String accountName;
    private boolean connected = true;

    PlusServiceImpl(String callingPackage, String packageName, String accountName) {
        this.callingPackage = callingPackage;
        this.packageName = packageName;
        this.accountName = accountName;
    }

    @Override
    public synchronized String getAccountName() {
        return accountName;
    }

    @Override
    public void setAccountName(String accountName) throws RemoteException {
        List<PlusCallbacks> listeners;
        synchronized (this) {
            this.accountName = accountName;
            listeners = new ArrayList<>(registered);
        }
        for (PlusCallbacks callbacks : listeners) {
            callbacks.onStringEvent(accountName);
        }
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getCallingPackage() {
        return callingPackage;
    }

    @Override
    public synchronized boolean isConnected() {
        return connected;
    }

    @Override
    public synchronized void disconnect() {
        connected = false;
        registered.clear();
    }

    @Override
    public synchronized void registerCallback(PlusCallbacks plusCallbacks) {
        if (plusCallbacks != null && !registered.contains(plusCallbacks)) {
            registered.add(plusCallbacks);
        }
    }

    @Override
    public synchronized void unregisterCallback(PlusCallbacks plusCallbacks) {
        registered.remove(plusCallbacks);
    }

    /** Forgets the session's account when it is the one named; reports whether it was. */
    @Override
    public void clearAccount(PlusCallbacks plusCallbacks, String accountName) throws RemoteException {
        boolean cleared;
        synchronized (this) {
            cleared = accountName != null && accountName.equals(this.accountName);
        }
        if (cleared) {
            setAccountName(null);
        }
        plusCallbacks.onConnectionInfo(cleared ? SUCCESS : 8, null);
    }

    @Override
    public void loadPerson(PlusCallbacks plusCallbacks, String personId) throws RemoteException {
        plusCallbacks.onPersonLoaded(NETWORK_ERROR, null);
    }

    @Override
    public void loadPersonPage(PlusCallbacks plusCallbacks, String person) throws RemoteException {
        plusCallbacks.onPersonLoaded(NETWORK_ERROR, null);
    }

    @Override
    public void loadAccount(PlusCallbacks plusCallbacks, String accountName, String person) throws RemoteException {
        plusCallbacks.onPersonLoaded(NETWORK_ERROR, null);
    }

    @Override
    public void loadCircle(PlusCallbacks plusCallbacks, String circleId) throws RemoteException {
        plusCallbacks.onConnectionInfo(NETWORK_ERROR, null);
    }

    @Override
    public void revokeAccess(PlusCallbacks plusCallbacks, String accountName) throws RemoteException {
        plusCallbacks.onConnectionInfo(NETWORK_ERROR, null);
    }

    @Override
    public void setAccountList(PlusCallbacks plusCallbacks, List<String> packageNames) throws RemoteException {
        plusCallbacks.onConnectionInfo(NETWORK_ERROR, null);
    }

    @Override
    public void loadButton(PlusCallbacks plusCallbacks, int buttonSize, String url, Uri callToActionUrl,
            String annotationType, String columnWidth) throws RemoteException {
        plusCallbacks.onConnectionInfo(NETWORK_ERROR, null);
    }

    @Override
    public void launchUri(PlusCallbacks plusCallbacks, Uri uri, Bundle options) throws RemoteException {
        plusCallbacks.onConnectionInfo(NETWORK_ERROR, null);
    }

    @Override
    public void returnResponse(PlusCallbacks plusCallbacks, SafeParcelResponse response) throws RemoteException {
        plusCallbacks.onConnectionInfo(NETWORK_ERROR, null);
    }

    /** The +1 button is drawn from the plus server's counts; without it there is no button. */
    @Override
    public PlusOneButtonView getPlusOneButtonView(PlusCallbacks plusCallbacks, int buttonSize,
            int buttonWidth, int screenDensity, String url) {
        return null;
    }

    @Override
    public void handleResponse(SafeParcelResponse response) {
    }

    @Override
    public void logDiagnostics(String packageName, FavaDiagnosticsEntity diagnosticsEntity,
            FavaDiagnosticsEntity diagnosticsEntity2) {
    }
}
