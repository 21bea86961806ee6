/*
 * Reports whether a Bluetooth headset device is connected. On API 11 and later the constructor
 * asks the default adapter for a headset profile proxy, which arrives later.
 * BluetoothServiceListener then stores or clears that proxy in headset while holding lock.
 * isBluetoothHeadsetConnected reads it under the same lock. So the check returns false until the
 * proxy arrives, when the device has no adapter, and on older releases.
 */
package com.android.cts.gms.audiomodem;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

final class BluetoothAudioChecker
{
    final Object lock = new Object();

    volatile BluetoothHeadset headset;

    final AudioManager audioManager;

    BluetoothAudioChecker(Context paramContext)
    {
        this.audioManager = ((AudioManager)paramContext.getSystemService("audio"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            BluetoothAdapter localBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (localBluetoothAdapter != null) {
                // The headset profile's proxy arrives later through the listener.
                localBluetoothAdapter.getProfileProxy(paramContext, new BluetoothServiceListener(this), BluetoothProfile.HEADSET);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final boolean isBluetoothHeadsetConnected()
    {
        synchronized (this.lock)
        {
            boolean bool = true;
            // The result is also false when the proxy is present but lists no connected devices.
            if ((this.headset != null) && (this.headset.getConnectedDevices().size() > 0))
            {
                if (Log.isLoggable("audioModem", Log.DEBUG)) {
                    Log.d("audioModem", "BluetoothAudioChecker: Number of connected devices > 0");
                }
            }
            else {
                bool = false;
            }
            return bool;
        }
    }
}
