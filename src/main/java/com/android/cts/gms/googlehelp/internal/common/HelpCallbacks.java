package com.android.cts.gms.googlehelp.internal.common;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.googlehelp.GoogleHelp;

public interface HelpCallbacks extends IInterface {
    /**
     * Passes the GoogleHelp object back to the client.
     */
    void onResult(GoogleHelp googleHelp) throws RemoteException;
}
