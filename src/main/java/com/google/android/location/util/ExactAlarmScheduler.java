/*
 * Schedules alarms with setExact, or with setWindow for window requests, after the base class has
 * registered the tag's receiver. Registering and setting happen under one lock on entries, so they
 * cannot interleave with cancel or with the receiver's handling of the same tag.
 */
package com.google.android.location.util;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;

/**
 * Internal implementation of AlarmScheduler for >=API19.
 */
final class ExactAlarmScheduler extends AlarmSchedulerBase {
  ExactAlarmScheduler(Context context) {
    super(context);
  }

  @Override
  public final void scheduleExact(int type, long triggerAtTimeMillis, String tag,
          AlarmListener listener, Handler delegate) {
    synchronized (entries) {
      registerAlarm(tag, listener, delegate);
      alarmManager.setExact(type, triggerAtTimeMillis, createPendingIntent(tag));
    }
  }

  @Override
  public final void scheduleWindow(long windowStartTimeMillis,
          long windowDurationMillis, String tag, AlarmListener listener,
          Handler delegate) {
    synchronized (entries) {
      registerAlarm(tag, listener, delegate);
      // Window alarms always use ELAPSED_REALTIME_WAKEUP, so windowStartTimeMillis counts from
      // boot.
      alarmManager.setWindow(
              AlarmManager.ELAPSED_REALTIME_WAKEUP,
              windowStartTimeMillis, windowDurationMillis,
              createPendingIntent(tag));
    }
  }
}
