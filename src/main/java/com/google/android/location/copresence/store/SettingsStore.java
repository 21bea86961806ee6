package com.google.android.location.copresence.store;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.google.android.location.copresence.ResultDispatcher;
import com.google.android.location.copresence.TokenHandler;

/**
 * Stand-in for the Bluetooth mediums (ids 2 and 3, whose beacons are not in the program): their
 * advertisers and listeners, as the medium registry looks them up. Without the beacons both
 * mediums are inactive (TokenHandler.DEFAULT, ResultDispatcher.DEFAULT). The registry replaces
 * medium 3's advertiser by the inactive one while Bluetooth is not ready.
 */
public final class SettingsStore {
    private static SettingsStore instance;
    public final BluetoothState store = new BluetoothState();
    /** Medium 3's advertiser. */
    public TokenHandler tokenHandler = TokenHandler.DEFAULT;
    /** Medium 2's advertiser. */
    public final TokenHandler defaultToken = TokenHandler.DEFAULT;
    /** Medium 2's listener. */
    public final ResultDispatcher resultDispatcher = ResultDispatcher.DEFAULT;
    /** Medium 3's listener. */
    public final ResultDispatcher pendingDispatcher = ResultDispatcher.DEFAULT;

    private SettingsStore() {
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    /** Whether the device's Bluetooth can be used: it has an adapter and the adapter is on. */
    public static final class BluetoothState {
        public boolean isReady() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled();
        }
    }
}
