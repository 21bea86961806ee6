/*
 * Callback contract that a navigation status source invokes over binder: a five-int status update,
 * or a notice that navigation stopped.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarNavigationStatusEventListener extends IInterface {
    void onNavigationStopped() throws RemoteException;

    void onStatusUpdate(int state, int icon, int color, int extra, int active) throws RemoteException;
}
