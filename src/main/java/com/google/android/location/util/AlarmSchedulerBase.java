/*
 * Keeps one AlarmEntry per tag and uses each tag both as a broadcast action and as the intent of
 * the alarm's PendingIntent, so a fired alarm reaches the receiver registered for that same
 * action. Subclasses call registerAlarm and then set the alarm while holding the entries lock;
 * cancel and the receiver also take that lock.
 */
package com.google.android.location.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Common methods shared by the <=API18 and >=API19 implementations of
 * AlarmScheduler.
 */
abstract class AlarmSchedulerBase extends AlarmScheduler {
  protected final AlarmManager alarmManager;
  /**
   * Entries are added but never removed; cancel keeps an entry so a later schedule for the same
   * tag reuses it.
   */
  protected final ArrayList entries = new ArrayList(2);
  final Context context;

  public AlarmSchedulerBase(Context context) {
    this.context = context;
    alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  @Override
  public final void cancel(String tag) {
    synchronized (entries) {
      AlarmEntry alarm = findEntry(tag);
      if (alarm != null) {
        // Unregister the receiver and drop the callback.
        alarm.unregister(context);
        alarm.listener = null;
        // The intent is rebuilt with the same action, package and request code, so it matches the
        // PendingIntent the alarm was set with and AlarmManager cancels that alarm.
        alarmManager.cancel(createPendingIntent(tag));
      }
    }
  }

  /**
   * Callers must hold the entries lock. A second call for the same tag reuses its entry and only
   * replaces the listener, so each tag has at most one pending listener.
   */
  protected final void registerAlarm(String tag, AlarmListener listener,
          Handler delegate) {
    AlarmEntry entry = findEntry(tag);
    if (entry == null) {
      AlarmReceiver receiver = new AlarmReceiver(this);
      entry = new AlarmEntry(tag, receiver);
      entries.add(entry);
    }

    // Store the callback, so that the receiver can pass the alarm event along.
    entry.listener = listener;

    // Register the receiver, if needed.
    if (!entry.registered) {
      entry.registered = true;
      context.registerReceiver(entry.receiver, entry.filter, null, delegate);
    }
  }

  /**
   * Request code 0 with FLAG_UPDATE_CURRENT gives one PendingIntent per tag across calls;
   * setPackage keeps the broadcast inside this app.
   */
  protected final PendingIntent createPendingIntent(String tag) {
    final Intent intent = new Intent(tag);
    intent.setPackage(context.getPackageName());
    return PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  final AlarmEntry findEntry(String tag) {
    int size = entries.size();
    for (int i = 0; i < size; ++i) {
      AlarmEntry alarm = (AlarmEntry) entries.get(i);
      if (alarm.action.equals(tag)) {
        return alarm;
      }
    }
    return null;
  }
}
