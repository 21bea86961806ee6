package com.android.cts.gms.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.cts.gms.auth.accounts.proximity.registration.v1.RegistrationInfo;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.bt.RegistrationBluetoothService;
import com.android.cts.gms.auth.accounts.proximity.registration.v1.bt.RegistrationBluetoothStartService;
import com.android.cts.gms.auth.be.recovery.AccountRecoveryBackgroundService;
import com.android.cts.gms.auth.be.recovery.RecoveryStateStore;
import com.android.cts.gms.auth.ui.proximity.NotificationDialogActivity;
import com.android.cts.gms.auth.be.ProximityV3JobsTest;
import com.android.cts.gms.host.Servers;

import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The auth jobs outside the credentials API, each started as the program starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the intent the way an IntentService's worker thread does. */
    private static void handle(Class<? extends Service> type, Intent intent) throws Exception {
        Service service = Robolectric.buildService(type, intent).create().get();
        Method m = type.getDeclaredMethod("onHandleIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(service, intent);
    }

    @Test
    public void bluetoothRegistrationWaitsForTheAdapterThenStartsTheExchange() throws Exception {
        RegistrationInfo info = new RegistrationInfo("00:11:22:33:44:55", "1234", new byte[16],
                "access-1", new byte[16]);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.disable();
        handle(RegistrationBluetoothStartService.class,
                RegistrationBluetoothStartService.createIntent(app, info));
        assertTrue(adapter.isEnabled());

        // The adapter reports it is on: the waiting receiver hands the registration on once.
        Intent on = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
        app.sendBroadcast(on);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationBluetoothService.class.getName(), started.getComponent().getClassName());
        RegistrationInfo handedOn = started.getParcelableExtra("registration_info");
        assertEquals("00:11:22:33:44:55", handedOn.bluetoothAddress);
        app.sendBroadcast(on);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedService());
        // The proximity features are off by default, so the exchange itself does not run.
        handle(RegistrationBluetoothService.class, started);
    }

    @Test
    @Config(shadows = ProximityV3JobsTest.PeerDevice.class)
    public void bluetoothRegistrationFailsWhenThePeerAnswersForAnotherPermit() throws Exception {
        Servers.start();
        Servers.setting("auth_is_proximity_features_enabled", "true");
        try {
            BluetoothAdapter.getDefaultAdapter().enable();
            ProximityV3JobsTest.PeerDevice.socket = Shadow.newInstanceOf(BluetoothSocket.class);
            byte[] answer = ("{\"type\":\"registration_response\",\"permit_id\":\"5678\","
                    + "\"permit_access_id\":\"access-1\",\"encrypted_permit_id\":\"AAAA\"}")
                    .getBytes(StandardCharsets.UTF_8);
            DataOutputStream peer = new DataOutputStream(shadowOf(ProximityV3JobsTest.PeerDevice.socket).getInputStreamFeeder());
            peer.write(1);
            peer.writeShort(answer.length);
            peer.write(answer);
            peer.flush();
            RegistrationInfo info = new RegistrationInfo("00:11:22:33:44:55", "1234", new byte[16],
                    "access-1", new byte[16]);
            handle(RegistrationBluetoothService.class,
                    RegistrationBluetoothService.createIntent(app, info));
            List<ShadowLog.LogItem> states = ShadowLog.getLogsForTag("PresenceController");
            assertEquals("Registration state 1 -> 3", states.get(states.size() - 1).msg);
        } finally {
            Servers.setting("auth_is_proximity_features_enabled", "false");
            Servers.stop();
        }
    }

    @Test
    public void recoveryServiceReArmsItsWakeupWhileRecoveryIsOff() throws Exception {
        Intent wakeup = new Intent("com.android.cts.gms.recovery.WAKEUP");
        new AccountRecoveryBackgroundService.Receiver().onReceive(app, wakeup);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AccountRecoveryBackgroundService.class.getName(), started.getComponent().getClassName());

        long before = System.currentTimeMillis();
        AccountRecoveryBackgroundService service =
                Robolectric.buildService(AccountRecoveryBackgroundService.class, started).create().get();
        Method handle = AccountRecoveryBackgroundService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, started);

        long next = RecoveryStateStore.getInstance().getNextAlarmTime();
        assertTrue(next >= before && next <= System.currentTimeMillis() + 86400000L);
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(next, alarm.getTriggerAtMs());
    }

    @Test
    public void notificationDialogShowsItsMessageAndFinishesOnDismiss() {
        Intent intent = shadowOf(NotificationDialogActivity.createDialogIntent(app, "Phone unlocked"))
                .getSavedIntent();
        Activity activity = Robolectric.buildActivity(NotificationDialogActivity.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Phone unlocked",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationDialogKeepsItsMessageWhenRecreated() {
        Intent intent = shadowOf(NotificationDialogActivity.createDialogIntent(app, "Phone unlocked"))
                .getSavedIntent();
        org.robolectric.android.controller.ActivityController<NotificationDialogActivity> controller =
                Robolectric.buildActivity(NotificationDialogActivity.class, intent).setup();
        // Recreated (a rotation) while the dialog shows: one dialog, with the message.
        controller.recreate();
        java.util.Set<android.app.Dialog> showing = new java.util.HashSet<>();
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                showing.add(shown);
                assertEquals("Phone unlocked",
                        ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
            }
        }
        assertEquals(1, showing.size());
    }
}
