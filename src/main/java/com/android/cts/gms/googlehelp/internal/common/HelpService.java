package com.android.cts.gms.googlehelp.internal.common;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.googlehelp.GoogleHelp;

/**
 * Interface to the binder service that produces instances of GoogleHelp.
 * 
 * The interface only has one method - {@link #start}.
 */
public interface HelpService extends IInterface {
    /**
     * Starts the service with the given GoogleHelp.
     * 
     * @param helpConfig config sent by the client.
     * @param callbacks where to send the resulting GoogleHelp.
     * @throws RemoteException if the remote call fails.
     */
    void start(GoogleHelp helpConfig, HelpCallbacks callbacks) throws RemoteException;
}
