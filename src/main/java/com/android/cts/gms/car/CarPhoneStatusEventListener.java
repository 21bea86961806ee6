/*
 * Callback contract for phone status events: two strings and an int per event.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarPhoneStatusEventListener extends IInterface {
    void onEvent(String first, String second, int value) throws RemoteException;
}
