package com.android.cts.gms.auth.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.android.cts.gms.auth.be.proximity.registration.v3.bt.RegistrationBluetoothService;
import com.android.cts.gms.auth.be.proximity.registration.v3.bt.RegistrationBluetoothStartService;
import com.google.android.gsf.Gservices;

import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The proximity v3 Bluetooth registration jobs, started as the program starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProximityV3JobsTest {
    private static final String FEATURE = "auth_is_proximity_features_enabled";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Answers every Gservices lookup with the one setting. */
    public static final class Settings extends ContentProvider {
        static String value;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"key", "value"});
            c.addRow(new Object[] {FEATURE, value});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private void setFeature(String value) {
        Settings.value = value;
        Robolectric.setupContentProvider(Settings.class, "com.google.android.gsf.gservices");
        Gservices.bulkCacheByPrefix(app.getContentResolver(), FEATURE);
    }

    @After
    public void tearDown() {
        setFeature("false");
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
}
