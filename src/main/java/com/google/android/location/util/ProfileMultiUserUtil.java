/*
 * Treats the foreground user as current when it matches any profile that UserManager lists for
 * this user, and reads the managed-profile state from UserManager.
 */
package com.google.android.location.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ProfileMultiUserUtil extends MultiUserUtil {

  private final UserManager userManager;

  ProfileMultiUserUtil(Context context) {
    userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
  }

  @Override
  protected final boolean isCurrentUserId(int currentUserId) {
    // Returns false when no listed profile id matches, including when the list is empty.
    for (final UserHandle userHandle : userManager.getUserProfiles()) {
      if (userHandle.getIdentifier() == currentUserId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isManagedProfile() {
    return userManager.isManagedProfile();
  }

}
