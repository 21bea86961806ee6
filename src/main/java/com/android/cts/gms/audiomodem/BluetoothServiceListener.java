/*
 * Receives the headset profile proxy that BluetoothAudioChecker requested and stores it in the
 * checker's headset field. It clears the field again on disconnect. Both updates hold the
 * checker's lock, so they never interleave with a connection query. Callbacks for any other
 * profile are ignored.
 */
package com.android.cts.gms.audiomodem;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

final class BluetoothServiceListener
        implements BluetoothProfile.ServiceListener
{
    BluetoothServiceListener(BluetoothAudioChecker paramBluetoothAudioChecker)
    {
        this.checker = paramBluetoothAudioChecker;
    }

    public final void onServiceDisconnected(int paramInt)
    {
        if (paramInt == BluetoothProfile.HEADSET) {
            synchronized (this.checker.lock) {
                // Cleared so that later queries report no connected headset.
                this.checker.headset = null;
            }
        }        
    }

    public final void onServiceConnected(int paramInt, BluetoothProfile paramBluetoothProfile)
    {
        if (paramInt == BluetoothProfile.HEADSET) {
            synchronized (this.checker.lock) {
                this.checker.headset = ((BluetoothHeadset)paramBluetoothProfile);
            }
        }
    }

    final BluetoothAudioChecker checker;
}
