package com.android.cts.gms.auth.setup.d2d;

import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.android.cts.gms.R;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.droidguard.DroidGuardClient;
import com.google.ac.b.a.e.h_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * The device-to-device setup screen of the new device, which account setup starts first. It turns
 * Bluetooth and NFC on and fetches DroidGuard (AdapterEnableFragment, for the whole flow); then its
 * first step beams the old device where to connect and waits for it (BluetoothAdvertiseFragment).
 * Once the old device is connected the pairing switch is enabled; turning it on starts pairing: the
 * bootstrap dialog (TargetBootstrapFragment) opens the secure channel on that connection and takes
 * the accounts, which the add-accounts step adds. A failure ends the step as next does; back
 * cancels it. Either way account setup goes on to its next step (at once on a device without
 * Bluetooth or NFC).
 */
public class TargetActivity extends D2dActivity
        implements AdapterEnableHost, BluetoothFragmentHost, BootstrapHost {
    static final PrefixedLogger LOG = new PrefixedLogger("D2D", "TargetActivity");

    /**
     * Static, so background callbacks that outlive one instance of this screen post to the same
     * store; onResume and onPause attach and detach the current instance.
     */
    private static final MerchantStore STORE = new MerchantStore();

    /** The fragment of the flow's current step, tagged "main". */
    Fragment mainFragment;

    /** The dialog fragment shown over the step, tagged "dialog"; removed on each switch. */
    Fragment dialogFragment;

    /** The switch that starts pairing; off while a pairing runs. */
    CompoundButton pairingSwitch;

    /** Keeps Bluetooth and NFC on and the DroidGuard snapshot for the flow; tagged "resources". */
    AdapterEnableFragment resources;

    /** The old device's connection and its handshake, until pairing hands them to the dialog. */
    BluetoothConnection connection;
    h_2 handshake;

    /** Where background work hands its results to this screen. */
    static MerchantStore getStore() {
        return STORE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_d2d_target);
        pairingSwitch = (CompoundButton) findViewById(R.id.auth_d2d_pairing);
        // Stays off until the old device connects; onConnected then posts EnablePairingCallback.
        pairingSwitch.setEnabled(false);
        pairingSwitch.setOnClickListener(new ShowDialogClickListener(this));
        // Without Bluetooth and NFC there is no flow on this device: the step ends as next does.
        if (BluetoothAdapter.getDefaultAdapter() == null || NfcAdapter.getDefaultAdapter(this) == null) {
            LOG.info("No Bluetooth or NFC.");
            // Returns before the fragments are looked up, so resources stays null on this path and
            // getDroidGuardSnapshot must not be reached from it.
            finishSetup();
            return;
        }
        // After recreation the fragment manager restores the tagged fragments, so they are looked
        // up rather than added again.
        mainFragment = getFragmentManager().findFragmentByTag("main");
        dialogFragment = getFragmentManager().findFragmentByTag("dialog");
        resources = (AdapterEnableFragment) getFragmentManager().findFragmentByTag("resources");
        // Only the first creation adds the resources fragment; adding it on recreation would put a
        // second one under the same tag.
        if (resources == null) {
            resources = new AdapterEnableFragment();
            getFragmentManager().beginTransaction().add(resources, "resources").commit();
        }
    }

    /** The bootstrap dialog gets the old device's connection before it is created, once. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The null check makes the hand-over happen once per connection; a dialog attached later
        // keeps what it already has.
        if (fragment instanceof TargetBootstrapFragment && connection != null) {
            ((TargetBootstrapFragment) fragment).connection = connection;
            ((TargetBootstrapFragment) fragment).handshake = handshake;
            // Cleared so the connection belongs only to the dialog and is never handed to a second
            // one.
            connection = null;
            handshake = null;
            // Off while the dialog runs the pairing, so a second dialog cannot be started.
            pairingSwitch.setEnabled(false);
        }
    }

    @Override
    public void onBluetoothReady() {
        // Goes through the store, like every result of background work, rather than touching the
        // fragments from this callback.
        STORE.post(new SwitchFragmentCallback(this, new BluetoothAdvertiseFragment()));
    }

    @Override
    public void onEnableFailed() {
        LOG.warn("Could not enable Bluetooth and NFC.");
        endFlow();
    }

    @Override
    public void onConnected(BluetoothConnection connection, h_2 handshake) {
        // Stored by a posted callback on the delivered target, not on this, which may be a
        // recreated instance; posted before the switch is enabled.
        STORE.post(target -> {
            ((TargetActivity) target).connection = connection;
            ((TargetActivity) target).handshake = handshake;
        });
        STORE.post(new EnablePairingCallback(this));
    }

    /** The server also fails when its fragment goes with this screen: then nothing is left to end. */
    @Override
    public void onConnectionFailed() {
        if (!isFinishing() && !isDestroyed()) {
            endFlow();
        }
    }

    /** 2: the old device closed the connection first; 3: the transfer failed. */
    @Override
    public void setState(int newState) {
        LOG.debug("State " + newState);
        endFlow();
    }

    @Override
    public void onAccountsReady(ArrayList accounts, String label, String locale) {
        STORE.post(new AddAccountsCallback(this, accounts, label, locale));
    }

    @Override
    public void onBootstrapFailed() {
        endFlow();
    }

    @Override
    public DroidGuardClient getDroidGuardSnapshot() throws InterruptedException, ExecutionException {
        // Future.get blocks the calling thread until the DroidGuard fetch is done, and throws
        // ExecutionException if the fetch failed.
        return (DroidGuardClient) resources.droidGuardFuture.get();
    }

    /** The flow ends without accounts: the step finishes as next does. */
    private void endFlow() {
        // Several failures may each end the flow; the isFinishing check on the target keeps
        // finishSetup to one call per finishing instance.
        STORE.post(target -> {
            if (!((TargetActivity) target).isFinishing()) {
                ((TargetActivity) target).finishSetup();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The store holds this screen only between resume and pause.
        STORE.attach(this);
    }

    @Override
    protected void onPause() {
        // Detaches before super.onPause, the reverse of the order in onResume.
        STORE.detach(this);
        super.onPause();
    }

    /**
     * The intent of this screen with the setup wizard's theme and arguments, or null when
     * device-to-device setup is turned off.
     */
    public static Intent createIntent(Context context, String theme, Bundle setupArgs) {
        // The flag is read on every call, and callers must handle the null result.
        if (!((Boolean) Flags.d2dAccountSetupEnabled.get()).booleanValue()) {
            return null;
        }
        Intent intent = new Intent(context, TargetActivity.class);
        // Setup arguments go in first, so the theme extra overrides any "theme" they already
        // carry.
        if (setupArgs != null) {
            intent.putExtras(setupArgs);
        }
        if (theme != null) {
            intent.putExtra("theme", theme);
        }
        return intent;
    }

    /**
     * Makes the intent of the flow's next step answer whoever started this screen, which finishes
     * as the step starts: through the same controller when there is one.
     */
    static void prepareIntent(TargetActivity activity, Intent intent) {
        // With a controller the result goes through it under this screen's request id; otherwise
        // FORWARD_RESULT passes the next step's result to this screen's caller.
        if (activity.controller != null) {
            wrapIntent(intent, activity.controller, activity.requestId);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
    }

    @Override
    public void a() {
        onBackPressed();
    }

    @Override
    public void b() {
        finishSetup();
    }
}
