/*
 * Waits for a Bluetooth state-change broadcast and, once the adapter reports STATE_ON, unregisters
 * itself and starts RegistrationBluetoothService with the stored RegistrationInfo.
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v1.bt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationInfo;
import com.android.cts.gms.common.internal.Preconditions;

/**
 * A {@link BroadcastReceiver} responsible for listening to Bluetooth state changes. Once
 * notified that the Bluetooth is started, this unregisters itself and starts the
 * real {@link RegistrationBluetoothService}.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {

    /**
     * Kept as the application context because RegistrationBluetoothStartService registers this
     * receiver on the application context, so unregistering must use that same context.
     */
    private final Context applicationContext;
    private final RegistrationInfo registrationInfo;

    public BluetoothStateReceiver(Context applicationContext, RegistrationInfo registrationInfo) {
        Preconditions.checkNotNull(applicationContext);
        Preconditions.checkNotNull(registrationInfo);
        this.applicationContext = applicationContext.getApplicationContext();
        this.registrationInfo = registrationInfo;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(RegistrationBluetoothStartService.TAG,
                String.format("Received intent: %s.", intent));
        // A missing extra yields 0, which is not STATE_ON, so the broadcast is ignored like any
        // other intermediate state.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        if (state == BluetoothAdapter.STATE_ON) {
            // Unregistering first means later state broadcasts cannot start the registration
            // service a second time.
            applicationContext.unregisterReceiver(this);
            context.startService(RegistrationBluetoothService.createIntent(context,
                            registrationInfo));
        }
    }
}
