package com.google.android.location.reporting.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmRegistrationReceiverTest {
  @Test
  public void newRegistrationMakesEveryAccountVerifyAndSyncAgainKeepingItsSettings() {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(context)).addAccount(new Account("a@example.com", "com.google"));
    SharedPreferences prefs = context.getSharedPreferences("ULR_USER_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("a@example.com:reportingEnabled", true)
        .putBoolean("a@example.com:authVerified", true)
        .putBoolean("b@example.com:authVerified", true).commit();
    new GcmRegistrationReceiver().onReceive(context,
        new Intent("com.android.cts.gms.gcm.REGISTERED"));
    // The checks come after the main looper is idled, so any work the receiver posted there has
    // run.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // For the device's account, authVerified is removed and dirty is set, while reportingEnabled
    // stays true.
    assertFalse(prefs.contains("a@example.com:authVerified"));
    assertTrue(prefs.getBoolean("a@example.com:dirty", false));
    assertTrue(prefs.getBoolean("a@example.com:reportingEnabled", false));
    // Keys of a name with no device account are left as they were.
    assertTrue(prefs.contains("b@example.com:authVerified"));
  }
}
