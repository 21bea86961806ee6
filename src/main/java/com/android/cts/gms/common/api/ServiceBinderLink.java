package com.android.cts.gms.common.api;

import android.os.RemoteException;

/**
 * The app's side of a server auth code exchange, handed in with the sign-in options: it tells
 * whether the server already holds authorization, and uploads a new auth code.
 */
public interface ServiceBinderLink {
    /**
     * Both calls cross a binder, so each may throw RemoteException when the other side is gone.
     */
    CarStateHandler getState() throws RemoteException;

    boolean uploadAuthCode() throws RemoteException;
}
