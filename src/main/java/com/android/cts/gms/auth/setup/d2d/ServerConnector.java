/*
 * Server side of the Bluetooth link for the source activity. When a client connects, it stores the
 * connection, picks the remote device name or a fallback, and chooses a prompt from the activity's
 * pairing, cancel and retry flags. It then builds the secure connection with that prompt as the
 * first message and proceeds or cancels according to the recorded answer. A disconnect finishes
 * the activity.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.bluetooth.BluetoothAdapter;

import com.android.cts.gms.R;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothServerConnection;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;

import java.security.SignatureException;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

final class ServerConnector extends BluetoothServerConnection
{
    final SourceActivity activity;
    
    ServerConnector(final SourceActivity activity, final BluetoothAdapter bluetoothAdapter, final UUID uuid, final String s) {
        super(bluetoothAdapter, uuid, s);
        this.activity = activity;
    }
    
    @Override
    public final void onConnected(final BluetoothConnection bluetoothConnection) {
        SourceActivity.LOG.debug("Bluetooth connection created.");
        this.activity.bluetoothConnection = bluetoothConnection;
        // The name is looked up by the address in the activity's device info; a device without a
        // name falls back to the unknown-device string.
        final String name = this.activity.bluetoothAdapter.getRemoteDevice(this.activity.deviceInfo.address).getName();
        String string;
        if (name != null) {
            string = name;
        }
        else {
            string = this.activity.getString(R.string.unknownDevice);
        }
        final BootstrapMessage bootstrapMessage = new BootstrapMessage();
        // The flags are checked in order. Paired and not cancelled gives the source prompt; paired
        // and cancelled gives the target prompt; unpaired and retrying gives the retry prompt;
        // anything else gives the target prompt. For example, paired=false with retrying=true
        // picks the retry prompt even when cancelled is true.
        if (this.activity.paired && !this.activity.cancelled) {
            bootstrapMessage.promptText = this.activity.getString(R.string.sourcePairingPrompt);
        }
        else if (this.activity.paired && this.activity.cancelled) {
            bootstrapMessage.promptText = this.activity.getString(R.string.targetPairingPrompt);
        }
        else if (this.activity.retrying) {
            bootstrapMessage.promptText = this.activity.getString(R.string.retryPrompt);
        }
        else {
            bootstrapMessage.promptText = this.activity.getString(R.string.targetPairingPrompt);
        }
        try {
            // The remote key from the device info seeds the session, and the chosen name goes to
            // the MessageHandler for use with the account choices.
            this.activity.secureConnection = ConnectionSetup.createSecureConnection(this.activity.bluetoothConnection, new MessageHandler(this.activity, string), this.activity.deviceInfo.remoteKey, bootstrapMessage);
        }
        catch (SignatureException ex) {
            SourceActivity.LOG.warn(ex);
            this.activity.finish();
        }
        try {
            // result holds true after the confirm button and false after the cancel listener that
            // records a refusal; the log message below describes this step as waiting for that
            // answer.
            if ((boolean)this.activity.result.get()) {
                this.activity.proceed();
            }
            else {
                this.activity.cancel();
            }
        }
        catch (InterruptedException | ExecutionException ex2) {
            // An interrupted or failed wait is only logged, so the activity neither proceeds nor
            // cancels.
            SourceActivity.LOG.error("Exception while waiting for OK.", ex2);
        }
    }
    
    @Override
    public final void onDisconnected() {
        this.activity.finish();
    }
}
