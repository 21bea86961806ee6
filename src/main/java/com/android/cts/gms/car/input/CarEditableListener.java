/*
 * Binder callback contract that reports a selection range and a candidates range.
 */
package com.android.cts.gms.car.input;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarEditableListener extends IInterface {
    void updateSelection(int selStart, int selEnd, int candidatesStart, int candidatesEnd) throws RemoteException;
}
