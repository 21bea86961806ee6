package com.android.cts.gms.ads.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.gcm.GcmNetworkManager;
import com.android.cts.gms.gcm.OneoffTaskBuilder;
import com.android.cts.gms.gcm.UserBroadcasts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DoritosReceiverTest {

    @Test
    public void accountsChangedSchedulesOneoffRefreshOnlyOnItsBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

        // Any broadcast other than the accounts-changed one schedules nothing.
        new DoritosReceiver().onReceive(context, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertNull(alarms.peekNextScheduledAlarm());

        new DoritosReceiver().onReceive(context,
                new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED"));
        // getNextScheduledAlarm removes the alarm it returns, while peekNextScheduledAlarm leaves
        // it in place.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent task = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(GcmSchedulerWakeupService.class.getName(), task.getComponent().getClassName());
        assertEquals("com.android.cts.gms.gcm.ACTION_TASK_READY", task.getAction());
        // The task tag ends in the current user id.
        assertEquals("ads.social.doritos-oneoff" + UserBroadcasts.getUserId(),
                task.getStringExtra("tag"));
        // The window runs from now to the flag's end, 300 seconds.
        assertEquals(300000L, alarm.getWindowLengthMs());
    }

    @Test
    public void taskUnderSameTagIsKeptUnlessUpdateCurrent() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        GcmNetworkManager manager = GcmNetworkManager.getInstance(context);
        // The builder is reused, so every later build keeps this tag and service class.
        OneoffTaskBuilder builder = new OneoffTaskBuilder()
                .setServiceClass(GcmSchedulerWakeupService.class).setTag("ads.social.doritos-0");

        manager.schedule(builder.setExecutionWindow(0L, 10L).build());
        // A second task under the same tag, without updateCurrent, leaves the first task in place.
        manager.schedule(builder.setExecutionWindow(0L, 99L).build());
        // The window stays that of the first task: 10 s, which is 10000 ms.
        assertEquals(10000L, alarms.peekNextScheduledAlarm().getWindowLengthMs());

        // The builder still holds the 99 s window. With updateCurrent set, that window replaces
        // the existing task.
        manager.schedule(builder.setUpdateCurrent(true).build());
        // The replacement leaves exactly one alarm, not two.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(99000L, alarms.peekNextScheduledAlarm().getWindowLengthMs());
    }
}
