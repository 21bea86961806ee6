/*
 * Supplies intents for the auto-backup screens: both context-taking variants target
 * AutoBackupSettingsActivity, while the no-argument variant returns an Intent with no component or
 * action set.
 */
package com.android.cts.gms.photos.autobackup;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.photos.autobackup.ui.AutoBackupSettingsActivity;
import com.google.android.libraries.social.autobackup.intents.IntentProvider;

public final class AutoBackupIntentFactory implements IntentProvider {
  @Override
  public final Intent buildIntent() {
    return new Intent();
  }

  @Override
  public final Intent buildIntentFor(Context context) {
    return new Intent(context, AutoBackupSettingsActivity.class);
  }

  @Override
  public final Intent buildSettingsIntent(Context context) {
    return new Intent(context, AutoBackupSettingsActivity.class);
  }
}
