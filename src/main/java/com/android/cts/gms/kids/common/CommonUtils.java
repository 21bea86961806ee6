/*
 * Static helpers shared by the kids code: account lookup, flag checks, component enable and
 * disable, profile-owner checks and random ids. Methods without a Context argument get one from
 * KidsComponents.getContext(), so the application context must be available before they are
 * called. Component changes go through PackageManager with DONT_KILL_APP, so the running process
 * is not killed when a component is toggled.
 */
package com.android.cts.gms.kids.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.common.flags.KidsFlags;

public final class CommonUtils {

  /**
   * Scans only accounts of type "com.google" and returns the first whose name matches exactly; it
   * returns null when none match, including when accountName is null.
   */
  public static Account findAccount(Context context, String accountName) {
    Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
    for (Account account : accounts) {
      if (account.name.equals(accountName)) {
        return account;
      }
    }
    return null;
  }

  public static boolean isSyncDisabled() {
    Boolean disabled = (Boolean) KidsFlags.managementDisabled.get();
    if (disabled) {
      KidsLog.info("CommonUtils", "disabled. skipping.");
    }
    // When the flag is true, the skip message is logged before the result is returned.
    return !disabled;
  }

  public static AlarmManager getAlarmManager() {
    return (AlarmManager) KidsComponents.getContext().getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * Enables the component in package manager.
   */
  public static void enableComponent(Context context, Class componentClass) {
    PackageManager pm = context.getPackageManager();
    // The component is built against the application context, so the package used is this app's
    // own.
    ComponentName component = new ComponentName(context.getApplicationContext(), componentClass);
    pm.setComponentEnabledSetting(component,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP);
    KidsLog.verbose("CommonUtils", "Enabled : %s", componentClass);
  }

  /**
   * Disables the component in package manager.
   */
  public static void disableComponent(Context context, Class componentClass) {
    PackageManager pm = context.getPackageManager();
    ComponentName component = new ComponentName(context.getApplicationContext(), componentClass);
    pm.setComponentEnabledSetting(component,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
    KidsLog.verbose("CommonUtils", "Disabled : %s", componentClass);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static boolean isProfileOwner() {
    // Below Lollipop, false is returned without querying DevicePolicyManager.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      DevicePolicyManager devicePolicyManager = (DevicePolicyManager)
          KidsComponents.getContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
      return devicePolicyManager.isProfileOwnerApp(
          KidsComponents.getContext().getPackageName());
    }
    return false;
  }

  public static ComponentName getProfileOwnerComponent(Context context) {
    // Builds the name from a class-name string, and RegisterProfileOwnerActivity passes this same
    // component to both the enable call and the profile-owner intent.
    return new ComponentName(context, "com.android.cts.gms.kids.account.receiver.ProfileOwnerReceiver");
  }

  public static String randomHexId() {
    KidsComponents.getContext();
    // Long.toHexString treats the value as unsigned and drops leading zeros, so 255 gives "ff" and
    // -1 gives "ffffffffffffffff", at most 16 characters.
    return Long.toHexString(CryptoUtil.randomLong());
  }

}
