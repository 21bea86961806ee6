/*
 * Uses AlarmManager.set for both kinds of request. scheduleWindow drops the window length and
 * fires at the window start.
 */
package com.google.android.location.util;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;

/**
 * Internal implementation of AlarmScheduler for <=API18.
 */
final class LegacyAlarmScheduler extends AlarmSchedulerBase {
  LegacyAlarmScheduler(Context context) {
    super(context);
  }

  @Override
  public final void scheduleExact(int type, long triggerAtTimeMillis, String tag,
          AlarmListener listener, Handler delegate) {
    synchronized (entries) {
      registerAlarm(tag, listener, delegate);
      alarmManager.set(type, triggerAtTimeMillis, createPendingIntent(tag));
    }
  }

  @Override
  public final void scheduleWindow(long windowStartTimeMillis,
          long windowDurationMillis, String tag, AlarmListener listener,
          Handler delegate) {
    // The entries lock is taken inside scheduleExact, so this method does not lock itself. The
    // alarm type is always ELAPSED_REALTIME_WAKEUP.
    scheduleExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
            windowStartTimeMillis, tag, listener, delegate);
  }
}
