// Stand-in for the car emulator app's binder interface (another app, not part of this program): the emulated car's two streams.
package com.google.android.car.emulator;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface CarEmulator extends IInterface {
    /** The stream the emulated car writes and the phone reads. */
    ParcelFileDescriptor getInputDescriptor() throws RemoteException;

    /** The stream the phone writes and the emulated car reads. */
    ParcelFileDescriptor getOutputDescriptor() throws RemoteException;
}
