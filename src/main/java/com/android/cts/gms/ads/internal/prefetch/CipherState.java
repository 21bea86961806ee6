/*
 * Single-method contract for delivering an android Message, possibly across processes.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.os.Message;
import android.os.RemoteException;

interface CipherState {
    void send(Message msg) throws RemoteException;
}
