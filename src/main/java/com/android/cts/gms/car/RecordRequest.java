package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

/** A client's request to record the car's microphone; told when the client is disconnected. */
interface RecordRequest extends IInterface {
    /**
     * Called across the binder when the client's recording ends with a disconnect.
     */
    void onDisconnected() throws RemoteException;
}
