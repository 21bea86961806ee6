package com.android.cts.gms.kids.account.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;

/**
 * Device admin receiver used as the Kids profile owner component.
 */
public class ProfileOwnerReceiver extends DeviceAdminReceiver {

  /**
   * Only logs. Any Kids setup work after the app becomes profile owner is done elsewhere.
   */
  @Override
  public void onEnabled(Context context, Intent intent) {
    KidsLog.verbose("ProfileOwnerReceiver", "onEnabled");
  }
}
