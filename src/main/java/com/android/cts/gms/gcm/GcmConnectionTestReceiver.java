/*
 * Broadcast hook that lets tests drive the GCM service. The "cmd" extra chooses one action:
 * connect, disconnect, a short idle heartbeat, injecting a received message, or switching the
 * encryption or registration-store feature on or off. Whatever the command, the receiver then sets
 * the manager's suspended flag, replies on an optional messenger, and can install a messenger on
 * GcmConnection.
 */
package com.android.cts.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;

/**
 * BroadcastReceiver used in tests to affect the GCM connection.
 */
public class GcmConnectionTestReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service is used without a null check in every command branch and in the steps after
        // them.
        GcmService service = GcmService.getService(context, 1000L);

        String cmd = intent.getStringExtra("cmd");
        // A missing "cmd" skips every command but still runs the flag and messenger handling
        // below.
        if (cmd != null) {
            if ("connect".equals(cmd)) {
                service.connection.connect();

            } else if ("disconnect".equals(cmd)) {
                service.connection.disconnect(DisconnectTask.REQUESTED);

            } else if ("idle".equals(cmd)) {
                // Sets the heartbeat to a 500 ms delay and enables it before scheduling, so the
                // scheduled run uses these values.
                service.manager.heartbeat.delayMs = 500L;
                service.manager.heartbeat.enabled = true;
                service.manager.heartbeat.schedule();

            } else if ("receive".equals(cmd)) {
                // Keeps the IOException handler below reachable.
                boolean threwUp = false;

                try {
                    if (threwUp) {
                        throw new IOException();
                    }
                    GcmConnection conn = service.connection;
                    com.google.mcs.proto.TraceRecord message = new com.google.mcs.proto.TraceRecord();
                    message.setTitle("BF0E6E96");
                    message.setAuthor("000000000000");
                    message.setTarget("com.android.cts.gms");
                    message.setOwner("do_not_collapse");
                    message.setActive(true);
                    message.setLabel("0:1394832231562933%136ddda6f9fd7ecd");
                    message.setLevel(0);
                    message.setCount(2);
                    // The "send_id" extra sets the offset, which falls back to the current time in
                    // milliseconds when absent.
                    message.setOffset(intent.getLongExtra("send_id", System.currentTimeMillis()));
                    message.setVisible(true);
                    // The payload comes from the "binary_payload" byte-array extra.
                    message.setPayload(com.google.protobuf.a.a_2.a(intent.getByteArrayExtra("binary_payload")));
                    // The built message is handed to the live connection as if it had arrived from
                    // the server.
                    conn.receive(message);
                } catch (IOException e) {
                    Log.e("GCM", "", e);
                }
            } else if ("enable".equals(cmd)) {
                String feature = intent.getStringExtra("feature");
                GcmSettings settings = GcmSettings.getInstance(context);
                if ("encryption".equals(feature)) {
                    settings.encryptionEnabled = true;
                } else if ("registration_store".equals(feature)) {
                    // Both the settings object and the running manager's registration store are
                    // set, to 7 here and to 0 for "disable".
                    settings.registrationStore.flags = 7;
                    service.manager.registrationStore.flags = 7;
                }

            } else if ("disable".equals(cmd)) {
                String feature = intent.getStringExtra("feature");
                GcmSettings settings = GcmSettings.getInstance(context);
                if ("encryption".equals(feature)) {
                    settings.encryptionEnabled = false;
                } else if ("registration_store".equals(feature)) {
                    settings.registrationStore.flags = 0;
                    service.manager.registrationStore.flags = 0;
                }
            }
        }

        // Runs on every broadcast, so a broadcast without "d2cFallback" resets suspended to false.
        service.manager.suspended = intent.getBooleanExtra("d2cFallback", false);

        Messenger messenger = intent.getParcelableExtra("result_wait_messenger");
        if (messenger != null) {
            try {
                // An empty Message is sent after all state changes, so a test blocked on it sees
                // them already applied.
                messenger.send(new Message());
            } catch (RemoteException e) {
                Log.i("GCM", "failed to send back msg via messenger");
            }
        }
        Messenger m2 = intent.getParcelableExtra("messenger");
        if (m2 != null) {
            // Stored in a static field; without the extra, any previously installed messenger
            // stays in place.
            GcmConnection.instrumentMessenger = m2;
        }
    }
}
