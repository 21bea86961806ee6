package com.android.cts.gms.analytics.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.SystemClock;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.playlog.service.MonitorAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PlayLogMonitorIntervalServiceTest {
  @Test
  public void startSetsThePlayLogMonitorAlarmToRepeatAtItsInterval() {
    Application app = RuntimeEnvironment.getApplication();
    Host.serve();
    PlayLogMonitorIntervalService.start(app);
    // Runs the work the start queued; the alarm is read only after this.
    Host.runPending();

    ShadowAlarmManager.ScheduledAlarm alarm =
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
    // 86400000 ms is 24 hours, used both as the repeat interval and as the delay to the first
    // trigger.
    assertEquals(86400000L, alarm.interval);
    // Exact equality holds only while elapsedRealtime has not moved since the alarm was set.
    assertEquals(SystemClock.elapsedRealtime() + 86400000L, alarm.triggerAtTime);
    assertEquals(MonitorAlarmReceiver.class.getName(),
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
  }
}
