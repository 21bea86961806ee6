/*
 * Makes sure Bluetooth is on before registration runs. It checks the account name and MAC address
 * extras, then starts RegistrationBluetoothService at once if the adapter is already enabled.
 * Otherwise it registers a RegistrationBluetoothEnableReceiver and enables the adapter, and the
 * receiver starts the service once the adapter reports it is on.
 */
package com.android.cts.gms.auth.be.proximity.registration.v3.bt;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterProvider;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterWrapper;

public class RegistrationBluetoothStartService extends IntentService {
    /**
     * RegistrationBluetoothEnableReceiver also logs under this tag.
     */
    static final String TAG = RegistrationBluetoothStartService.class.getSimpleName();

    public static final Intent createIntent(Context context, String accountName, String bluetoothMacAddress) {
        Intent intent = new Intent(context, RegistrationBluetoothStartService.class);
        intent.putExtra("account_name", accountName);
        intent.putExtra("bluetooth_mac_address", bluetoothMacAddress);
        return intent;
    }

    public RegistrationBluetoothStartService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, String.format("Received onHandleIntent() call: %s", new Object[]{
                intent}));
        String bluetoothMacAddress = intent.getStringExtra("bluetooth_mac_address");
        if (bluetoothMacAddress == null) {
            Log.e(TAG, "RegistrationBluetoothService started with empty bluetooth mac address.");
            return;
        }
        String accountName = intent.getStringExtra("account_name");
        if (accountName == null) {
            Log.e(TAG, "RegistrationBluetoothService started with empty account name.");
            return;
        }
        BluetoothAdapterWrapper bluetoothAdapter = BluetoothAdapterProvider.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Bluetooth is not supported on this device.");
            return;
        } else if (bluetoothAdapter.adapter.isEnabled()) {
            // createIntent sets the failure option to false, so Bluetooth, already on before this
            // flow, stays on if registration fails.
            startService(RegistrationBluetoothService.createIntent(this, accountName, bluetoothMacAddress));
            return;
        } else {
            // Registration continues once the adapter reports that it is on.
            getApplicationContext().registerReceiver(new RegistrationBluetoothEnableReceiver(this, accountName, bluetoothMacAddress), new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            // The receiver is registered before enable() is called, so the STATE_ON broadcast
            // cannot arrive with no one listening. The receiver then starts the service with the
            // failure option set, and Bluetooth is switched back off if registration fails.
            bluetoothAdapter.adapter.enable();
            return;
        }
    }
}
