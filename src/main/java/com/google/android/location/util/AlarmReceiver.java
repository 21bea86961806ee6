package com.google.android.location.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.location.fused.FlpLog;

/**
 * Internal receiver for entries registered with AlarmScheduler.
 */
final class AlarmReceiver extends BroadcastReceiver {
  final AlarmSchedulerBase owner;

  AlarmReceiver(AlarmSchedulerBase owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Holds the entries lock while the listener runs, so the listener must not block on another
    // thread that needs this lock.
    synchronized (owner.entries) {
      /*
       * Retrieve and detach the listener.
       */
      String tag = intent.getAction();
      AlarmEntry alarm = owner.findEntry(tag);
      if (alarm == null) {
        FlpLog.w("Couldn't find data for alarm action %s", tag);
      } else {
        AlarmListener listener = alarm.listener;
        // Unregistering, because single alarm.
        alarm.listener = null;
        if (listener == null) {
          FlpLog.w("No listener registered for alarm action %s", tag);
        } else {
          listener.onAlarm();

          // If the listener rescheduled the alarm, keep the receiver registered.
          if (alarm.listener == null) {
            alarm.unregister(owner.context);
          }
        }
      }
    }
  }
}
