package com.android.cts.gms.auth.setup.d2d;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * A fragment which makes sure bluetooth and NFC are enabled and fetches DroidGuard.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class AdapterEnableFragment extends Fragment {

    /**
     * Shares its tag with BluetoothAdvertiseFragment.
     */
    static final PrefixedLogger LOG = new PrefixedLogger("D2D", "TargetResourcesFragment");

    /** A lock for multi-threaded access. */
    private final Object lock = new Object();

    /** A future that generates a DroidGuard snapshot. */
    ListenableFutureTask droidGuardFuture;

    /** The context. */
    Context context;

    /** The bluetooth adapter. */
    BluetoothAdapter bluetoothAdapter;

    /** The nfc adapter. */
    NfcAdapter nfcAdapter;

    /** The state change receiver. */
    BroadcastReceiver stateReceiver;

    /** The host of this fragment. */
    AdapterEnableHost host;

    /** The task that enables bluetooth and NFC. */
    private AsyncTask enableTask;

    /** The task that fetches DroidGuard. */
    private AsyncTask droidGuardTask;

    /** Indicates if NFC was enabled by us. */
    boolean nfcEnabledByUs = false;

    /** Indicates if bluetooth was enabled by us. */
    boolean bluetoothEnabledByUs = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.host = (AdapterEnableHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the tasks and the future outlive a configuration change.
        setRetainInstance(true);

        // Get the adapters.
        context = getActivity().getApplicationContext();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        nfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());

        // The future is created before the fetch task, which runs it, starts; the order matters.
        droidGuardFuture = ListenableFutureTask.create(new DroidGuardCallable(this));
        enableTask = new EnableAdaptersTask(this).execute();
        droidGuardTask = new DroidGuardFetchTask(this).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The tasks are cancelled before the adapters are turned off.
        if (enableTask != null) {
            enableTask.cancel(true);
            enableTask = null;
        }

        if (droidGuardTask != null) {
            droidGuardTask.cancel(true);
            droidGuardTask = null;
        }

        // Un-register the state receiver if we still have it.
        unregisterStateReceiver();

        // Disable the adapters that we enabled.
        if (bluetoothEnabledByUs) {
            LOG.info("Disabling Bluetooth.");
            bluetoothAdapter.disable();
        }
        if (nfcEnabledByUs) {
            LOG.info("Disabling NFC.");
            nfcAdapter.disable();
        }

        // Release the DroidGuard snapshot.
        if (droidGuardFuture != null) {
            Futures.addCallback(droidGuardFuture, new DroidGuardReleaseCallback(this), MoreExecutors.directExecutor());
            droidGuardFuture = null;
        }
    }

    /** Unregister the state receiver if it exists. */
    void unregisterStateReceiver() {
        synchronized (lock) {
            if (stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
                stateReceiver = null;
            }
        }
    }
}
