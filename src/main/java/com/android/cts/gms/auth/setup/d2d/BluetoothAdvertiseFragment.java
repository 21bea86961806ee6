/*
 * Starts a Bluetooth server and offers the details needed to reach it over NFC. On creation it
 * records the start time and builds a hello message from the public key held by a new h_2 object.
 * It then starts a BluetoothServerTask on a random UUID with that h_2, and packs the adapter
 * address, the UUID string and the hello bytes into a BootstrapHeader payload. The payload is
 * pushed over NFC only while the fragment is resumed, and the server is cancelled when the
 * fragment is destroyed.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapHeader;
import com.android.cts.gms.auth.setup.d2d.transport.BluetoothServer;
import com.google.ac.enrollment.d_2;
import com.google.ac.b.a.e.h_2;
import com.google.protobuf.nano.MessageNano;

import java.util.UUID;

/**
 * A fragment that manages turning on the bluetooth listener and setting up the NFC advertisement.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class BluetoothAdvertiseFragment extends Fragment {

    static final PrefixedLogger LOG = new PrefixedLogger("D2D", "TargetResourcesFragment");

    /** The bluetooth adapter. */
    private BluetoothAdapter bluetoothAdapter;

    /** The nfc adapter. */
    private NfcAdapter nfcAdapter;

    /** The bluetooth server. */
    private BluetoothServer server;

    /** The NFC payload that is sent to the other device. */
    private byte[] payload;

    /** The start time. */
    long startTime;

    /** The listener. */
    BluetoothFragmentHost listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity does not implement
        // BluetoothFragmentHost; the server task reports connection results through this listener.
        listener = (BluetoothFragmentHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance does not run onCreate again when the activity is recreated, so each
        // fragment has one server and one UUID.
        setRetainInstance(true);
        // BluetoothConnectedReporter reads this later to log how long it took until a connection
        // arrived.
        startTime = SystemClock.elapsedRealtime();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        nfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());

        // Create a partial connection context and an InitiatorHello message.
        h_2 handshake = new h_2((byte) 0);
        // The new h_2 is checked through its b flag, and the flag is set before the hello message
        // is built from it.
        if (handshake.b) {
            throw new IllegalStateException("PartialConnectionContext can only generate one InitiatorHello message. Create additional PartialConnectionContexts for new connections.");
        }
        handshake.b = true;
        d_2 hello = new d_2();
        hello.a(com.google.ac.b.a.f.d_2.a(handshake.a.getPublic()));
        // The serialized hello bytes become the publicKey field of the NFC payload.
        byte[] data = hello.g();

        // Start the bluetooth server.
        UUID uuid = UUID.randomUUID();
        // The same h_2 goes to the server task, so the host receives it together with the
        // connection in onConnected.
        server = new BluetoothServerTask(
                this, bluetoothAdapter, uuid, "D2D Account Setup", handshake);
        server.start();

        // Create the beam payload.
        BootstrapHeader header = new BootstrapHeader();
        // The header gives the peer this device's Bluetooth address and the random service UUID
        // that the server listens on.
        header.address = bluetoothAdapter.getAddress();
        header.uuid = uuid.toString();
        header.publicKey = data;
        payload = MessageNano.toByteArray(header);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds an external-type NDEF record under this package domain with the nfc2bt_bootstrap
        // type, carrying the serialized header.
        NdefRecord beam = NdefRecord.createExternal(
                "com.android.cts.gms.auth.setup.d2d", "nfc2bt_bootstrap", payload);
        NdefMessage message = new NdefMessage(new NdefRecord[]{beam});
        // The message is registered here and cleared in onPause, so it is offered only while this
        // activity is in the foreground.
        nfcAdapter.setNdefPushMessage(message, getActivity(), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        nfcAdapter.setNdefPushMessage(null, getActivity());
    }

    @Override
    public void onDestroy() {
        // The server exists only if onCreate ran.
        if (server != null) {
            server.cancel();
        }
        super.onDestroy();
    }
}
