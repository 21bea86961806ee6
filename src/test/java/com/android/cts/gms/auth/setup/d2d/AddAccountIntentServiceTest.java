package com.android.cts.gms.auth.setup.d2d;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The device-to-device add-account service, started as the program starts it: it adds the account
 * and tells the caller's receiver the outcome (0 added, 1 failed, 2 refused by factory reset
 * protection).
 */
@RunWith(RobolectricTestRunner.class)
public class AddAccountIntentServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int resultCode = -1;
    private String resultName;
    private final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            resultCode = code;
            resultName = data.getString("name");
        }
    };

    @Before
    public void serve() {
        Host.serve();
    }

    /**
     * Runs the service's work on a worker thread, as its IntentService worker does, while the
     * main looper runs: the work binds the account data service, whose connection the main
     * looper delivers (the host runs an IntentService's worker from the main looper, where that
     * bind would wait forever).
     */
    private void startAndWait(Intent intent) throws InterruptedException {
        AddAccountIntentService service = Robolectric.setupService(AddAccountIntentService.class);
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        while (worker.isAlive()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void credentialAddsTheAccountWithItsName() throws Exception {
        Host.startService(AddAccountIntentService.createCredentialIntent(context, "old@example.com",
                "com.google", "secret", "Ada", "Lovelace", receiver));

        assertEquals(0, resultCode);
        assertEquals("old@example.com", resultName);
        AccountManager accounts = AccountManager.get(context);
        Account account = new Account("old@example.com", "com.google");
        assertEquals("secret", accounts.getPassword(account));
        assertEquals("Ada", accounts.getUserData(account, "firstName"));
        assertEquals("Lovelace", accounts.getUserData(account, "lastName"));
    }

    @Test
    public void factoryResetProtectionRefusesAnAccountWithoutId() throws Exception {
        Settings.Secure.putInt(context.getContentResolver(), "secure_frp_mode", 1);
        startAndWait(AddAccountIntentService.createCredentialIntent(context, "new@example.com",
                "com.google", "secret", null, null, receiver));

        assertEquals(2, resultCode);
        assertEquals("new@example.com", resultName);
        assertEquals(0, AccountManager.get(context).getAccounts().length);
    }

    @Test
    public void authCodeFailsWhenTheSignInServerCannotBeReached() throws Exception {
        // The account data service signs in with the code at the sign-in server, which is absent:
        // its setting points where nothing listens.
        Servers.start();
        try {
            startAndWait(AddAccountIntentService.createAuthCodeIntent(context, "id1",
                    "new@example.com", "com.google", "code", receiver));
        } finally {
            Servers.stop();
        }

        assertEquals(1, resultCode);
        assertEquals("new@example.com", resultName);
    }
}
