package com.android.cts.gms.nearby.messages.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that notifies a subscriber when a message is found or lost.
 */
public interface MessageListener extends IInterface {
    void onFound(MessageWrapper messageWrapper) throws RemoteException;

    void onLost(MessageWrapper messageWrapper) throws RemoteException;
}
