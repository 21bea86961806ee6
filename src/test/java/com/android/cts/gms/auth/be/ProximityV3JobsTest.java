package com.android.cts.gms.auth.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.auth.be.proximity.DeviceSyncManager;
import com.android.cts.gms.auth.be.proximity.registration.v3.bt.RegistrationBluetoothService;
import com.android.cts.gms.auth.be.proximity.registration.v3.bt.RegistrationBluetoothStartService;
import com.android.cts.gms.host.Servers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The proximity v3 Bluetooth registration jobs, started as the program starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProximityV3JobsTest {
    private static final String FEATURE = "auth_is_proximity_features_enabled";
    private final Application app = RuntimeEnvironment.getApplication();

    private void setFeature(String value) {
        Servers.setting(FEATURE, value);
    }

    /** The peer of the RFCOMM connection: the phone that asks for EasyUnlock. */
    @Implements(BluetoothDevice.class)
    public static class PeerDevice extends ShadowBluetoothDevice {
        public static BluetoothSocket socket;

        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
            return socket;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The process keeps one device sync, made on first use with the application and the
        // CryptAuth URL of then; each test here is a new process's application.
        Servers.start();
        java.lang.reflect.Field instance = DeviceSyncManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        setFeature("false");
        Servers.stop();
    }

    private static void handle(Class<? extends Service> type, Intent intent) throws Exception {
        Service service = Robolectric.buildService(type, intent).create().get();
        Method m = type.getDeclaredMethod("onHandleIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(service, intent);
    }

    @Test
    public void registrationTurnsBluetoothOnAndOffAgainWhenItFails() throws Exception {
        setFeature("true");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.disable();
        // The registration service finds the adapter off and hands over to the start service.
        handle(RegistrationBluetoothService.class,
                RegistrationBluetoothService.createIntent(app, "a@example.com", "not-an-address"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationBluetoothStartService.class.getName(),
                start.getComponent().getClassName());
        handle(RegistrationBluetoothStartService.class, start);
        assertTrue(adapter.isEnabled());

        // Once the adapter is on, the waiting receiver starts registration once, asking that a
        // failure turn Bluetooth off again.
        Intent on = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
        app.sendBroadcast(on);
        shadowOf(Looper.getMainLooper()).idle();
        Intent register = shadowOf(app).getNextStartedService();
        assertTrue(register.getBooleanExtra("turn_bluetooth_off_on_registration_failure", false));
        app.sendBroadcast(on);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedService());

        // The address is not a Bluetooth address: registration fails and the adapter goes off.
        handle(RegistrationBluetoothService.class, register);
        assertFalse(adapter.isEnabled());
    }

    @Test
    @Config(shadows = PeerDevice.class)
    public void registrationWithAPeerRegistersTheDeviceWithCryptAuth() throws Exception {
        setFeature("true");
        // The sign-in service is absent: the account's token is the account manager's.
        Account account = new Account("a@example.com", "com.google");
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAccount(account);
        accounts.setAuthToken(account, "oauth2:https://www.googleapis.com/auth/cryptauth", "token");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        PeerDevice.socket = Shadow.newInstanceOf(BluetoothSocket.class);
        // The peer asks for EasyUnlock: version 3, length, JSON.
        byte[] ask = "{\"type\":\"enable_easyunlock\"}".getBytes(StandardCharsets.UTF_8);
        DataOutputStream peer = new DataOutputStream(shadowOf(PeerDevice.socket).getInputStreamFeeder());
        peer.write(3);
        peer.writeShort(ask.length);
        peer.write(ask);
        int before = Servers.CRYPTAUTH.devices.size();

        Intent intent = RegistrationBluetoothService.createIntent(app, "a@example.com", "00:11:22:33:44:55");
        Service service = Robolectric.buildService(RegistrationBluetoothService.class, intent).create().get();
        Method m = RegistrationBluetoothService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        m.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                m.invoke(service, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        for (int i = 0; i < 1500 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // CryptAuth holds the device, EasyUnlock forced on, and the peer is told of success.
        assertEquals(before + 1, Servers.CRYPTAUTH.devices.size());
        assertTrue(new ArrayList<>(Servers.CRYPTAUTH.devices.values()).get(before).getBoolean("applyToAll"));
        DataInputStream sent = new DataInputStream(shadowOf(PeerDevice.socket).getOutputStreamSink());
        JSONObject last = null;
        while (sent.available() > 0) {
            assertEquals(3, sent.read());
            byte[] frame = new byte[sent.readUnsignedShort()];
            sent.readFully(frame);
            last = new JSONObject(new String(frame, StandardCharsets.UTF_8));
        }
        assertEquals("registration_completed", last.getString("type"));
        assertEquals("success", last.getString("status"));
        assertTrue(adapter.isEnabled());
    }
}
