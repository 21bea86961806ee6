/*
 * Alarm callback for DirectiveHandler that clears its pending alarm time and triggers
 * rescheduling.
 */
package com.google.android.location.copresence.directive2;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;

final class AlarmTrigger implements Runnable {
  final DirectiveHandler handler;

  AlarmTrigger(DirectiveHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void run() {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("DirectiveHandler: DirectiveHandler alarm rang");
    }
    // Cleared first, so the earlier-than-pending test in updateAlarm cannot skip scheduling the
    // next alarm.
    this.handler.nextAlarmSinceBootMillis = null;
    this.handler.updateAlarm();
  }
}
