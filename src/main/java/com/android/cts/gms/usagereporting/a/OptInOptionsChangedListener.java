/*
 * Binder interface for the single change notice that the service sends to a registered listener.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.IInterface;
import android.os.RemoteException;

public interface OptInOptionsChangedListener extends IInterface {
    void onOptInOptionsChanged() throws RemoteException;
}
