/*
 * Holds the state for one alarm tag: the action string, the receiver and filter built for it,
 * whether that receiver is registered, and the listener to call when the alarm next fires.
 */
package com.google.android.location.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Internal class for storing the registered alarms.
 */
final class AlarmEntry {
  /**
   * Set by registerAlarm when it registers the receiver; unregister checks it so the receiver is
   * unregistered only once.
   */
  boolean registered;
  AlarmListener listener;
  public final String action;
  public final BroadcastReceiver receiver;
  final IntentFilter filter;

  public AlarmEntry(String action, BroadcastReceiver receiver) {
    this.action = action;
    this.receiver = receiver;
    this.filter = new IntentFilter(action);
  }

  /**
   * Unregisters the receiver if it is registered.
   */
  public void unregister(final Context context) {
    if (registered) {
      registered = false;
      context.unregisterReceiver(receiver);
    }
  }
}
