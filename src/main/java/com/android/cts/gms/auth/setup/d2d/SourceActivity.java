package com.android.cts.gms.auth.setup.d2d;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.android.cts.gms.R;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapHeader;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * The old device's side of the device-to-device setup, started by the new device's NFC beam: asks
 * the user to let the new device (named in the beam's {@link BootstrapHeader} by its Bluetooth
 * address, the service record it waits on and its hello with its public key) connect, turns Bluetooth on if needed, waits for the new device on the service
 * record, opens the encrypted channel to it and shows what it sends (its error, or the accounts
 * to choose from).
 */
public class SourceActivity extends Activity {
    static final PrefixedLogger LOG = new PrefixedLogger("D2D", "SourceActivity");
    public static final String EXTRA_ACCOUNT_NAME = "accountName";
    static final String SERVICE_NAME = "D2D bootstrap";
    /**
     * This is 60 seconds for the user to answer the prompt.
     */
    static final long DIALOG_TIMEOUT_MS = 60000;

    /**
     * The new device: its Bluetooth address, the service record's uuid and the public key its
     * channel is opened with.
     */
    static final class DeviceInfo {
        final String address;
        final UUID uuid;
        final byte[] remoteKey;

        DeviceInfo(String address, UUID uuid, byte[] remoteKey) {
            this.address = address;
            this.uuid = uuid;
            this.remoteKey = remoteKey;
        }
    }

    /** The user's answer to the prompt, waited for by the connection. */
    static final class Answer extends CompletableFuture<Object> {
        void set(boolean value) {
            complete(value);
        }
    }

    /**
     * This completes only once, so the first set wins and later calls change nothing for the
     * waiting connection.
     */
    final Answer result = new Answer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    BluetoothAdapter bluetoothAdapter;
    DeviceInfo deviceInfo;
    BluetoothConnection bluetoothConnection;
    Connection secureConnection;
    ServerConnector server;
    AlertDialog dialog;
    boolean paired;
    boolean cancelled;
    boolean retrying;
    boolean stopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BootstrapHeader header = readHeader(getIntent());
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Any missing part of the beam's header, or a device without Bluetooth, cancels the screen
        // before any prompt.
        if (header == null || header.address == null || header.uuid == null
                || header.publicKey == null || bluetoothAdapter == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String address = header.address;
        deviceInfo = new DeviceInfo(address, UUID.fromString(header.uuid), header.publicKey);
        // Set when one of the bonded devices has the address named in the beam.
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            paired |= address.equals(device.getAddress());
        }
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.sourcePairingPrompt)
                .setPositiveButton(R.string.auth_d2d_allow, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
                .setOnCancelListener(new ActivityCancelListener(this))
                // Once the prompt is answered (Allow or Cancel closes it), its timeout no longer
                // ends the screen.
                .setOnDismissListener(prompt -> handler.removeCallbacksAndMessages(null))
                .show();
        // Any dismissal of the prompt removes this timeout, and so does onDestroy. It only fires
        // while the prompt is still open.
        handler.postDelayed(new DialogTimeoutRunnable(this), DIALOG_TIMEOUT_MS);
        // When Bluetooth is off, the server is not started here and waits for Bluetooth to come
        // on.
        if (bluetoothAdapter.isEnabled()) {
            startServer();
        }
    }

    /** The header in the beam's first record, or null when there is none that parses. */
    private static BootstrapHeader readHeader(Intent intent) {
        // Only the first record of the first message is read.
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null || messages.length == 0) {
            return null;
        }
        NdefRecord[] records = ((NdefMessage) messages[0]).getRecords();
        try {
            // A payload that does not parse is logged and treated like a missing header.
            return MessageNano.mergeFrom(new BootstrapHeader(), records[0].getPayload());
        } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
            LOG.warn(e);
            return null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    /** The prompt's timeout, the channel to the new device and the waiting server end with the screen. */
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback on this handler, including the prompt's
        // timeout.
        handler.removeCallbacksAndMessages(null);
        closeChannel();
        super.onDestroy();
    }

    /** Closes the channel to the new device and stops the server waiting for it. */
    private void closeChannel() {
        // This reads the field into a local. retry() sets the field to null itself, and a nulled
        // field is skipped here.
        Connection connection = secureConnection;
        if (connection != null) {
            try {
                connection.close();
            } catch (IOException e) {
                LOG.warn(e);
            }
        }
        // A server only exists after startServer, and it is null while Bluetooth has not come on.
        if (server != null) {
            server.stop();
        }
    }

    /** Turns Bluetooth on; the server starts once it is on. */
    void enableBluetooth() {
        registerReceiver(new BluetoothStateReceiver(this),
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // The state receiver starts the server once the adapter reports that it is on.
        bluetoothAdapter.enable();
    }

    /** Waits for the new device on the service record. */
    void startServer() {
        // The uuid must be the one from the beam, since the new device connects to that service
        // record.
        server = new ServerConnector(this, bluetoothAdapter, deviceInfo.uuid, SERVICE_NAME);
        server.start();
    }

    /** The user allowed the new device: the channel stays open for its messages. */
    void proceed() {
        LOG.debug("User confirmed the connection.");
        // This can be called off the main thread, so dismissal happens on the UI thread.
        // Dismissing also drops the prompt's timeout.
        runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    void cancel() {
        // The false answer releases the connection waiting on result, and then the channel and
        // server are closed.
        cancelled = true;
        result.set(false);
        closeChannel();
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The prompt was not answered in time. */
    void onTimeout() {
        LOG.debug("Prompt timed out.");
        // A timeout ends the screen just like Cancel.
        cancel();
    }

    /** Shows the new device's error, with the choice to wait for it again. */
    void showMessage(String message) {
        // This may be called from the connection's thread, so the dialog is built on the UI
        // thread.
        runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.auth_d2d_retry, new RetryClickListener(this))
                    .setOnCancelListener(new DismissListener(this))
                    .show();
        });
    }

    /** Waits for the new device again. */
    void retry() {
        retrying = true;
        Connection connection = secureConnection;
        // The field is cleared before closing, so a later closeChannel does not close this
        // connection again.
        secureConnection = null;
        if (connection != null) {
            try {
                connection.close();
            } catch (IOException e) {
                LOG.warn(e);
            }
        }
        startServer();
    }

    void showAccountChoices(String[] accountNames, String deviceName) {
        // This is called from the connection's thread and hands the list to the UI thread.
        runOnUiThread(new DelayedRunnable(this, accountNames, deviceName));
    }

    /** Lists the accounts the new device offers; the one chosen is the screen's result. */
    void displayAccountChoices(String[] accountNames, String deviceName) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(this)
                .setTitle(deviceName)
                .setItems(accountNames, (chosen, which) -> {
                    // which is the index into accountNames, and the chosen name is returned under
                    // EXTRA_ACCOUNT_NAME.
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT_NAME, accountNames[which]));
                    finish();
                })
                .setOnCancelListener(new DismissListener(this))
                .show();
    }

    void onConnectionClosed() {
        LOG.debug("Bluetooth connection closed.");
        // The closed connection is dropped so nothing uses it again.
        bluetoothConnection = null;
    }
}
