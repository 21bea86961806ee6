/*
 * Audio-track callback contract: a finish notice and an integer status, both callable across
 * processes.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarAudioTrackCallback extends IInterface {

    void onFinished() throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;
}
