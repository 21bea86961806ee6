/*
 * A background task that makes sure Bluetooth and NFC are both on for AdapterEnableFragment. If
 * both are already enabled, it tells the host right away. Otherwise it registers an
 * AdapterStateReceiver for both adapters' state broadcasts and then turns on whichever adapter is
 * off, so the host is told once a broadcast finds both enabled. The task flags each adapter it
 * turns on, so the fragment can turn it off again in onDestroy.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;

final class EnableAdaptersTask extends AsyncTask {

    final AdapterEnableFragment fragment;

    EnableAdaptersTask(AdapterEnableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        boolean bothAdaptersOn = true;

        // Check if bluetooth and NFC are already on.
        if (fragment.bluetoothAdapter.isEnabled() && fragment.nfcAdapter.isEnabled()) {
            fragment.host.onBluetoothReady();
        } else {
            bothAdaptersOn = false;
        }

        // At least one adapter is off, so turn it on.
        if (!bothAdaptersOn) {

            // Create the state receiver.
            fragment.stateReceiver = new AdapterStateReceiver(this);

            // Create the intent filter and register the state receiver.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
            // The receiver is registered before the enable calls below, so no state change they
            // cause is missed.
            fragment.context.registerReceiver(fragment.stateReceiver, intentFilter);

            // Enable bluetooth.
            if (!fragment.bluetoothAdapter.isEnabled()) {
                // If enable() returns false, the task returns without trying NFC, and the receiver
                // stays registered until the fragment unregisters it.
                if (fragment.bluetoothAdapter.enable()) {
                    AdapterEnableFragment.LOG.info("Enabling Bluetooth.");
                    fragment.bluetoothEnabledByUs = true;
                } else {
                    AdapterEnableFragment.LOG.error("Could not enable Bluetooth.");
                    fragment.host.onEnableFailed();
                    return null;
                }
            }

            // Next, enable NFC.
            if (!fragment.nfcAdapter.isEnabled()) {
                if (fragment.nfcAdapter.enable()) {
                    AdapterEnableFragment.LOG.info("Enabling NFC.");
                    fragment.nfcEnabledByUs = true;
                } else {
                    AdapterEnableFragment.LOG.error("Could not enable NFC.");
                    fragment.host.onEnableFailed();
                }
            }
        }

        return null;
    }
}
