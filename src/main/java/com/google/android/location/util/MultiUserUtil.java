/*
 * Decides whether this process belongs to the user now in the foreground. It answers true whenever
 * the check cannot be made, either below API 17 or when a call throws. From Lollipop on,
 * getInstance returns the profile-aware subclass, which treats any profile of this user as
 * current. Only that subclass can report a managed profile.
 */
package com.google.android.location.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import com.android.cts.gms.common.util.VersionUtil;

/**
 * Provides helper methods for checking the current Android user id.
 */
public class MultiUserUtil {
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  protected boolean isCurrentUserId(int currentUserId) {
    // Starts as true, so a thrown error leaves the answer true; only an id that differs makes it
    // false.
    boolean result = true;
    try {
      int myUserId = UserHandle.myUserId();
      if (Log.isLoggable("MultiUserUtil", Log.DEBUG)) {
        Log.d("MultiUserUtil", "currentUserId: " + currentUserId
                + " myProcessUserId: " + myUserId);
      }
      if (myUserId != currentUserId) {
        result = false;
      }
    } catch (Throwable ex) {
      Log.wtf("MultiUserUtil", ex);
    }
    return result;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public final boolean isCurrentUser() {
    boolean result = true;
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
      try {
        result = isCurrentUserId(ActivityManager.getCurrentUser());
      } catch (Throwable ex) {
        Log.wtf("MultiUserUtil", ex);
      }
    }
    return result;
  }

  public static MultiUserUtil getInstance(Context context) {
    return VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)
            ? new ProfileMultiUserUtil(context) : new MultiUserUtil();
  }

  public boolean isManagedProfile() {
    return false;
  }
}
