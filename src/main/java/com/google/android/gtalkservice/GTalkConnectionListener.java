package com.google.android.gtalkservice;

import android.os.IInterface;
import android.os.RemoteException;

/** Told when a connection of the chat service is available or could not be made. */
public interface GTalkConnectionListener extends IInterface {
    /**
     * The listener may live in another process, hence the RemoteException on each call.
     */
    void onSessionAvailable(GTalkConnection connection) throws RemoteException;

    void onConnectionFailed(String reason) throws RemoteException;
}
