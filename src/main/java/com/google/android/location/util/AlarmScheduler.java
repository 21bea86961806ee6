package com.google.android.location.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.android.cts.gms.common.util.VersionUtil;

/**
 * Alarm scheduling API that alleviates some of the differences between API
 * versions. On >=API19 this API can be used to setExact() for alarms and
 * setWindow() for inexact alarms, when available. On <=API18, however, the
 * implementation just delegates to set().
 */
public abstract class AlarmScheduler {
  /**
   * API 19 and up gets exact and windowed alarms; older versions fall back to set().
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static AlarmScheduler create(Context context) {
    return VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT) ? new ExactAlarmScheduler(context) : new LegacyAlarmScheduler(context);
  }

  /**
   * This should be safe to use even on <=API18, where it will just delegate to
   * set().
   */
  public abstract void scheduleExact(int type, long triggerAtTimeMillis,
          String tag, AlarmListener listener, Handler delegate);

  /**
   * @param windowDurationMillis This can be seen as the "window width" from
   *   the android documentation on setWindow(). On <=API18 it is ignored.
   */
  public abstract void scheduleWindow(long windowStartTimeMillis,
          long windowDurationMillis, String tag, AlarmListener listener,
          Handler delegate);

  /**
   * It is safe to call this even with unregistered tags.
   */
  public abstract void cancel(String tag);
}
