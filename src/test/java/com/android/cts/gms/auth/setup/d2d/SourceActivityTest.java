package com.android.cts.gms.auth.setup.d2d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ListView;

import com.android.cts.gms.R;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothServerConnection;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapHeader;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;
import com.google.ac.b.a.e.a_2;
import com.google.ac.b.a.e.c_2;
import com.google.ac.b.a.e.g_2;
import com.google.ac.b.a.e.h_2;
import com.google.protobuf.nano.MessageNano;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import javax.crypto.SecretKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old device's side of device-to-device setup, with the test as the new device on the shadow
 * Bluetooth adapter: allowed by the user, the old device opens the encrypted channel with the new
 * device's key and shows the accounts that the new device sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceActivityTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The service record's socket that the server listens on. */
    private static BluetoothServerSocket listening(BluetoothServerConnection server) throws Exception {
        if (server == null) {
            return null;
        }
        Field field = BluetoothServerConnection.class.getDeclaredField("serverSocket");
        field.setAccessible(true);
        return (BluetoothServerSocket) field.get(server);
    }

    /** The new device's hello, as it advertises it. */
    private static byte[] hello(h_2 newDevice) {
        return new com.google.ac.enrollment.d_2()
                .a(com.google.ac.b.a.f.d_2.a(newDevice.a.getPublic())).g();
    }

    /** The new device's beam, as BluetoothAdvertiseFragment makes it. */
    private static Intent beam(String address, String uuid, byte[] hello) {
        BootstrapHeader header = new BootstrapHeader();
        header.address = address;
        header.uuid = uuid;
        header.publicKey = hello;
        NdefMessage message = new NdefMessage(new NdefRecord[] {NdefRecord.createExternal(
                "com.android.cts.gms.auth.setup.d2d", "nfc2bt_bootstrap", MessageNano.toByteArray(header))});
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .setClass(RuntimeEnvironment.getApplication(), SourceActivity.class)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[] {message});
    }

    @Test
    public void theAllowedNewDeviceGetsTheChannelAndItsAccountsAreOffered() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        h_2 newDevice = new h_2((byte) 0);
        Intent intent = beam("00:11:22:33:44:55", "5a6b2f8e-3c1d-4e7a-9b0f-d2d0b0075e01",
                hello(newDevice));
        SourceActivity activity = Robolectric.buildActivity(SourceActivity.class, intent).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The new device connects to the service record the old device listens on.
        BluetoothServerSocket listening = listening(activity.server);
        assertNotNull(listening);
        BluetoothSocket socket = shadowOf(listening)
                .deviceConnected(adapter.getRemoteDevice("00:11:22:33:44:55"));
        DataInputStream fromSource = new DataInputStream(shadowOf(socket).getOutputStreamSink());
        byte[] opening = new byte[fromSource.readInt()];
        fromSource.readFully(opening);

        // Only the holder of the new device's key opens the channel; the first message is the prompt.
        SecretKey secret = a_2.a(newDevice.a.getPrivate(), opening);
        c_2 first = a_2.a(secret, opening);
        g_2 session = new g_2(newDevice, secret, first.a.a(), (byte) 0);
        assertTrue(session.a(first.b));
        BootstrapMessage prompted = new BootstrapMessage();
        MessageNano.mergeFrom(prompted, first.a.a());
        assertEquals(activity.getString(R.string.targetPairingPrompt), prompted.promptText);

        BootstrapMessage accounts = new BootstrapMessage();
        accounts.accountNames = new String[] {"a@example.com", "b@example.com"};
        byte[] sealed = session.a(MessageNano.toByteArray(accounts));
        DataOutputStream toSource = new DataOutputStream(shadowOf(socket).getInputStreamFeeder());
        toSource.writeInt(sealed.length);
        toSource.write(sealed);
        toSource.flush();

        await(() -> ShadowDialog.getLatestDialog() != prompt);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertNotNull(choices);
        assertEquals(2, choices.getAdapter().getCount());
        assertEquals("b@example.com", choices.getAdapter().getItem(1));
        // The prompt was answered: its timeout does not end the choosing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertFalse(activity.isFinishing());
        shadowOf(choices).performItemClick(1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("b@example.com",
                shadowOf(activity).getResultIntent().getStringExtra(SourceActivity.EXTRA_ACCOUNT_NAME));
    }

    /**
     * The new device's screen, with the test as the old device: it beams where to connect, the old
     * device connects, turning pairing on opens the secure channel and shows the old device's
     * progress; the old device going away ends the step.
     */
    @Test
    public void theNewDeviceBeamsTakesTheOldDeviceAndPairsWhenTheSwitchIsTurnedOn() throws Exception {
        Host.serve();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setAddress("00:11:22:33:44:66");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(nfc).setEnabled(true);
        Intent intent = TargetActivity.createIntent(RuntimeEnvironment.getApplication(), "material", new Bundle());
        TargetActivity activity = Robolectric.buildActivity(TargetActivity.class, intent).setup().get();
        await(() -> activity.mainFragment instanceof BluetoothAdvertiseFragment
                && activity.resources.droidGuardFuture.isDone());
        // The beam (its NFC push form is not shadowed) names this device and its hello.
        Field payload = BluetoothAdvertiseFragment.class.getDeclaredField("payload");
        Field server = BluetoothAdvertiseFragment.class.getDeclaredField("server");
        payload.setAccessible(true);
        server.setAccessible(true);
        BootstrapHeader header = MessageNano.mergeFrom(new BootstrapHeader(),
                (byte[]) payload.get(activity.mainFragment));
        assertEquals("00:11:22:33:44:66", header.address);
        assertFalse(activity.pairingSwitch.isEnabled());

        BluetoothSocket socket = shadowOf(listening((BluetoothServerConnection) server.get(activity.mainFragment)))
                .deviceConnected(adapter.getRemoteDevice("00:11:22:33:44:55"));
        await(() -> activity.pairingSwitch.isEnabled());
        activity.pairingSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TargetBootstrapFragment bootstrap = (TargetBootstrapFragment) activity.dialogFragment;
        assertFalse(activity.pairingSwitch.isEnabled());

        BootstrapMessage progress = new BootstrapMessage();
        progress.progressText = "Copying 2 accounts";
        byte[] opening = com.google.ac.b.a.e.f_2.a(header.publicKey, MessageNano.toByteArray(progress)).a();
        DataOutputStream toTarget = new DataOutputStream(shadowOf(socket).getInputStreamFeeder());
        toTarget.writeInt(opening.length);
        toTarget.write(opening);
        toTarget.flush();
        await(() -> bootstrap.secureConnection != null
                && "Copying 2 accounts".equals(shadowOf((ProgressDialog) bootstrap.getDialog()).getMessage()));
        assertTrue(bootstrap.getDialog().isShowing());

        toTarget.close();
        await(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPacketThatDoesNotVerifyIsRefused() throws Exception {
        h_2 newDevice = new h_2((byte) 0);
        g_2 source = com.google.ac.b.a.e.f_2.a(hello(newDevice), new byte[] {7});
        SecretKey secret = a_2.a(newDevice.a.getPrivate(), source.a());
        c_2 first = a_2.a(secret, source.a());
        assertArrayEquals(new byte[] {7}, first.a.a());
        g_2 target = new g_2(newDevice, secret, first.a.a(), (byte) 0);
        assertTrue(target.a(first.b));
        byte[] packet = target.a(new byte[] {1, 2});
        assertArrayEquals(new byte[] {1, 2}, source.b(packet));
        try {
            // Replayed: out of order.
            source.b(packet);
            throw new AssertionError();
        } catch (java.security.SignatureException expected) {
        }
        byte[] tampered = target.a(new byte[] {3});
        tampered[tampered.length - 1] ^= 1;
        try {
            source.b(tampered);
            throw new AssertionError();
        } catch (java.security.SignatureException expected) {
        }
        // Another device's key does not open the opening packet.
        try {
            a_2.a(a_2.a(new h_2((byte) 0).a.getPrivate(), source.a()), source.a());
            throw new AssertionError();
        } catch (java.security.SignatureException expected) {
        }
    }

    /** Recreated twice (two rotations), the new device's screen shows the state it saved last. */
    @Test
    public void aSecondRecreationRestoresTheLastSavedState() {
        Intent intent = TargetActivity.createIntent(RuntimeEnvironment.getApplication(), "material", new Bundle());
        ActivityController<TargetActivity> first = Robolectric.buildActivity(TargetActivity.class, intent).setup();
        first.get().pairingSwitch.setChecked(true);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        ActivityController<TargetActivity> second = Robolectric.buildActivity(TargetActivity.class, intent).setup(saved);
        second.get().pairingSwitch.setChecked(false);
        Bundle savedAgain = new Bundle();
        second.saveInstanceState(savedAgain);
        TargetActivity third = Robolectric.buildActivity(TargetActivity.class, intent).setup(savedAgain).get();
        assertFalse(third.pairingSwitch.isChecked());
    }

    @Test
    public void declinedThePromptTheScreenCancels() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        Intent intent = beam("00:11:22:33:44:55", "5a6b2f8e-3c1d-4e7a-9b0f-d2d0b0075e01",
                new byte[] {1});
        SourceActivity activity = Robolectric.buildActivity(SourceActivity.class, intent).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.server == null);
    }
}
