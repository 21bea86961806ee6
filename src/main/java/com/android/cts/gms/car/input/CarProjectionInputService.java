/*
 * Binder contract for starting input with a connection, editor details and a flag, and for
 * stopping it.
 */
package com.android.cts.gms.car.input;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

public interface CarProjectionInputService extends IInterface {
    void startInput(ProxyInputConnection proxyInputConnection, EditorInfo editorInfo,
            boolean z) throws RemoteException;

    void stopInput() throws RemoteException;
}
