/*
 * Ties a SettingsController to AutoBackupSettingsHolder's change notifications by passing that
 * holder class to SettingsLifecycleHelper.
 */
package com.android.cts.gms.photos.autobackup;

import com.google.android.libraries.social.i.w;

public final class AutoBackupSettingsLifecycle extends SettingsLifecycleHelper {
  public AutoBackupSettingsLifecycle(w owner, SettingsController controller) {
    super(owner, AutoBackupSettingsHolder.class, controller);
  }
}
