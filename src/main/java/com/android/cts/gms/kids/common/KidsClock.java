package com.android.cts.gms.kids.common;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Handles all Common clock related functions.
 */
public final class KidsClock {

  public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

  /**
   * Helper function that computes the server's estimated time of day using the
   * clockSkew and current system time
   */
  public final long getTimeOfDayMillis() {
    long serverTimeMillis = System.currentTimeMillis() - KidsClock.getClockSkew();
    Calendar today = Calendar.getInstance();
    today.setTimeInMillis(serverTimeMillis);
    long timeOfDayMillis = today.get(Calendar.MINUTE) * 60 * 1000
        + today.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000
        + today.get(Calendar.SECOND) * 1000
        + today.get(Calendar.MILLISECOND);
    return timeOfDayMillis;
  }

  public static long getElapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  /**
   * Skew is device time minus server time and defaults to 0 when never stored.
   */
  public static long getClockSkew() {
    SharedPreferences preferences = PreferenceManager
        .getDefaultSharedPreferences(KidsComponents.getContext());
    return preferences.getLong("pref_kids_device_clock_skew", 0);
  }

  /**
   * Converts a specified serverTime to an equivalent elapsed time.
   */
  public final long serverTimeToElapsed(long serverTimeMillis) {
    return serverTimeMillis - (System.currentTimeMillis() - getClockSkew()) +
        getElapsedRealtime();
  }

  /**
   * Converts a time-of-day offset to the server time on the current server day.
   */
  public final long elapsedToServerTime(long timeOfDayMillis) {
    return (System.currentTimeMillis() - KidsClock.getClockSkew()) - getTimeOfDayMillis() +
        timeOfDayMillis;
  }
}
