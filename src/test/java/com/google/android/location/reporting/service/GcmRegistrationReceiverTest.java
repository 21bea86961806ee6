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
  public void newRegistrationResetsTheStateOfEveryAccount() {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(context)).addAccount(new Account("a@example.com", "com.google"));
    SharedPreferences prefs = context.getSharedPreferences("ULR_USER_PREFS", Context.MODE_PRIVATE);
    prefs.edit().putLong("a@example.com:serverState", 7L).putLong("b@example.com:serverState", 8L)
        .commit();
    new GcmRegistrationReceiver().onReceive(context,
        new Intent("com.android.cts.gms.gcm.REGISTERED"));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(prefs.contains("a@example.com:serverState"));
    assertTrue(prefs.contains("b@example.com:serverState"));
  }
}
