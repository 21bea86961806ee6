/*
 * Declares the single result callback that AddressCallbacksStub dispatches transaction 2 to.
 */
package com.android.cts.gms.identity.intents.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAddressCallbacks extends IInterface {
    void onResult(int i, Bundle resultData) throws RemoteException;
}
