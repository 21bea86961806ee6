package com.android.cts.gms.car.bluetooth;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;

/** Follows the phone's Bluetooth adapter, bonds and the car's HFP and A2DP profiles; made with the car's Bluetooth service. */
public abstract class BluetoothProfileManager {
    /** 0 once the receivers are registered, -1 after cleanup or a failed start. */
    public int state = -1;
    public Context context;
    /**
     * One receiver per followed broadcast: adapter state, bonds, pairing requests, and the two
     * profiles' states.
     */
    public BroadcastReceiver adapterStateReceiver;
    public BroadcastReceiver bondStateReceiver;
    public BroadcastReceiver pairingRequestReceiver;
    public BroadcastReceiver hfpStateReceiver;
    public BroadcastReceiver a2dpStateReceiver;
    /**
     * close() releases the profile proxies the manager holds.
     */
    public ProfileProxy profileProxy;

    /** The profile proxies the manager holds. */
    public abstract static class ProfileProxy {
        public abstract void close();
    }
}
