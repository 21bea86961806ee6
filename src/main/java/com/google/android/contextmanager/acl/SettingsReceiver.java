/*
 * Broadcast receiver that reacts to the location reporting settings-changed action by asking the
 * consent manager to re-read consent for every account.
 */
package com.google.android.contextmanager.acl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class SettingsReceiver extends BroadcastReceiver
{
  final UserConsentManager manager;

  private SettingsReceiver(UserConsentManager paramUserConsentManager)
  {
    this.manager = paramUserConsentManager;
  }

  // The byte argument only selects this constructor; its value is ignored.
  SettingsReceiver(UserConsentManager paramUserConsentManager, byte paramByte)
  {
    this(paramUserConsentManager);
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Any other action is ignored, and TextUtils.equals treats a null action as unequal, so a null
    // action also does nothing.
    if (TextUtils.equals(paramIntent.getAction(), "com.android.cts.gms.location.reporting.SETTINGS_CHANGED"))
      this.manager.refreshAllAccounts();
  }
}
