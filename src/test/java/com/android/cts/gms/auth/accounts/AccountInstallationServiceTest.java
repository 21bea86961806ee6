package com.android.cts.gms.auth.accounts;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.android.cts.gms.host.Host;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A kids account's sign-in keeps the server's answer in a pending intent; when the post sign-in
 * flow sends it, the installation service adds the account with what the answer holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInstallationServiceTest {
  @Test
  public void theSentInstallationIntentAddsTheSignedInAccount() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The auth client is a process-wide singleton on the first application; each test has its own.
    Field instance = GoogleAuthClient.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // A static field, so both the target object and the new value are null.
    instance.set(null, null);
    Host.serve();
    AccountInstallationData answer = new AccountInstallationData("mail,uca", "sid-1", "lsid-1",
        "token-1", "kid@example.com", "Kim", "Doe", null, null, null, null, null, null, null,
        true, false, false);

    AccountInstallationService.createPendingIntent(app, answer).send();
    // Runs the work the sent intent queued; the account exists only after this.
    Host.runPending();

    AccountManager manager = AccountManager.get(app);
    Account[] accounts = manager.getAccountsByType("com.google");
    // The failure message lists Host.followOns(), so a missing account comes with that list.
    assertEquals(Host.followOns().toString(), 1, accounts.length);
    assertEquals("kid@example.com", accounts[0].name);
    assertEquals("mail,uca", manager.getUserData(accounts[0], "services"));
    // The answer's token is stored as the account's password, and its services string as user
    // data.
    assertEquals("token-1", manager.getPassword(accounts[0]));
  }
}
