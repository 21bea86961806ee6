/*
 * A binder callback interface through which a sensor service reports a changed sensor event.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarSensorEventListener extends IInterface {
    void onSensorChanged(CarSensorEvent event) throws RemoteException;
}
