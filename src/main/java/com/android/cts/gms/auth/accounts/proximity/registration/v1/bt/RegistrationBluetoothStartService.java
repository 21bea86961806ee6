package com.android.cts.gms.auth.accounts.proximity.registration.v1.bt;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationInfo;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterProvider;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterWrapper;

/**
 * This service is used to start the {@link RegistrationBluetoothService} once the Bluetooth is
 * actually started.
 *
 * If Bluetooth is not enabled, a {@link BluetoothStateReceiver} is registered to wait for
 * Bluetooth to be turned on, and then it starts the
 * {@link RegistrationBluetoothService} to handle the actual flow.
 */
public class RegistrationBluetoothStartService extends IntentService {
    static final String TAG = RegistrationBluetoothStartService.class.getSimpleName();

    /** The key in the service intent currently in use. */
    private static final String EXTRA_REGISTRATION_INFO =
            "registration_info";

    /** Creates the intent used to start this service. */
    public static final Intent createIntent(Context context, RegistrationInfo registrationInfo) {
        Intent intent = new Intent(context, RegistrationBluetoothStartService.class);
        intent.putExtra(EXTRA_REGISTRATION_INFO, registrationInfo);
        return intent;
    }

    public RegistrationBluetoothStartService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, String.format("Received onHandleIntent() call: %s", intent));

        RegistrationInfo registrationInfo =
                intent.getParcelableExtra(EXTRA_REGISTRATION_INFO);
        if (registrationInfo == null) {
            Log.e(TAG, "RegistrationBluetoothService started with empty registrationInfo.");
            return;
        }

        BluetoothAdapterWrapper btAdapter = BluetoothAdapterProvider.getDefaultAdapter();
        if (btAdapter == null) {
            Log.e(TAG, "Bluetooth is not supported on this device.");
            return;
        }

        // Already on: forward straight to the registration service without registering a receiver.
        if (btAdapter.adapter.isEnabled()) {
            startService(RegistrationBluetoothService.createIntent(this,
                            registrationInfo));
            return;
        }

        Context applicationContext = getApplicationContext();
        // The receiver is registered on the application context because this IntentService stops
        // once onHandleIntent returns, while the receiver must outlive it.
        BluetoothStateReceiver receiver = new BluetoothStateReceiver(this,
                registrationInfo);
        applicationContext.registerReceiver(receiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // The state-change broadcast is registered before enabling, so the STATE_ON transition
        // cannot be missed.
        btAdapter.adapter.enable();
    }
}
