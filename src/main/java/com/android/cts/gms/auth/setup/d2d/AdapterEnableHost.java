package com.android.cts.gms.auth.setup.d2d;

/**
 * An {@link android.app.Activity} that hosts the {@link AdapterEnableFragment}.
 */
public interface AdapterEnableHost {

    /** Called when bluetooth and NFC are enabled. */
    void onBluetoothReady();

    /** Called when an adapter could not be enabled. */
    void onEnableFailed();
}
