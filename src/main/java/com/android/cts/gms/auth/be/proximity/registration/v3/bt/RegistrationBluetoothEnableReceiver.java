/*
 * Restarts Bluetooth registration once the adapter has been switched on. It waits for adapter
 * state broadcasts, and on the first one reporting STATE_ON it unregisters itself and starts
 * RegistrationBluetoothService with the option to turn Bluetooth off again on failure.
 */
package com.android.cts.gms.auth.be.proximity.registration.v3.bt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;

public final class RegistrationBluetoothEnableReceiver extends BroadcastReceiver {
    private final Context applicationContext;
    private final String accountName;
    private final String bluetoothMacAddress;

    public RegistrationBluetoothEnableReceiver(Context context, String accountName, String bluetoothMacAddress) {
        // RegistrationBluetoothStartService registers this receiver on the application context,
        // and unregistering must go through that same context.
        this.applicationContext = context.getApplicationContext();
        this.accountName = Preconditions.checkNotNull(accountName);
        this.bluetoothMacAddress = Preconditions.checkNotNull(bluetoothMacAddress);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(RegistrationBluetoothStartService.TAG, String.format("Received intent: %s.", new Object[]{
                intent}));
        // A missing state extra reads as 0, so it and every state other than STATE_ON leave the
        // receiver registered and waiting.
        if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == BluetoothAdapter.STATE_ON) {
            // Unregistering first means a later STATE_ON broadcast cannot start a second
            // registration.
            this.applicationContext.unregisterReceiver(this);
            context.startService(RegistrationBluetoothService.createIntentWithFailureOption(context, this.accountName, this.bluetoothMacAddress, true));
        }
    }
}
