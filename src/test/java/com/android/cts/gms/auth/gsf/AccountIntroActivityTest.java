package com.android.cts.gms.auth.gsf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.auth.login.AccountSetupRequest;
import com.android.cts.gms.auth.login.CheckinInterstitialActivity;
import com.android.cts.gms.host.Servers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The add-account intro routes the session through checkin, factory reset protection and account
 * setup, then hands the setup's account to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountIntroActivityTest {

    @After
    public void unsetSettings() {
        Servers.stop();
    }

    /** The next screen the intro starts, once its background checks have answered. */
    private static IntentForResult next(Activity activity) throws InterruptedException {
        // The checks answer in the background, so one idle may not be enough. This waits up to 200
        // × 10 ms, about 2 s.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no screen started");
    }

    @Test
    public void checkedInDeviceRunsAccountSetupThenLogsInWithItsAccount() throws Exception {
        // A nonzero android_id counts as checked in, so the checkin screen is skipped.
        Servers.setting("android_id", "4242");
        Intent start = new Intent().putExtra("allowed_domains", new String[] {"example.com"});
        Activity activity = Robolectric.buildActivity(AccountIntroActivity.class, start).setup().get();

        IntentForResult setup = next(activity);
        assertEquals(AccountSetupRequest.ACTION, setup.intent.getAction());
        // Request codes tie results back to their screen; the intro's result handling must use the
        // same ones.
        assertEquals(42002, setup.requestCode);
        assertEquals("SID", setup.intent.getStringExtra("service"));
        assertEquals("BAD_AUTHENTICATION", setup.intent.getStringExtra("error_code"));
        assertEquals("example.com", setup.intent.getStringArrayListExtra("allowed_domains").get(0));
        assertFalse(setup.intent.getBooleanExtra("allow_credit_card", true));

        Intent account = new Intent().putExtra("authAccount", "new@example.com")
                .putExtra("is_new_account", true).putExtra("status", "BAD_AUTHENTICATION");
        shadowOf(activity).receiveResult(setup.intent, Activity.RESULT_OK, account);
        IntentForResult login = next(activity);
        assertEquals("com.google.android.gsf.login.LoginActivity", login.intent.getComponent().getClassName());
        assertEquals(1015, login.requestCode);
        assertEquals("SUCCESS", login.intent.getStringExtra("status"));
        assertEquals("new@example.com", login.intent.getStringExtra("authAccount"));

        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deviceWithoutCheckinWaitsForItAndEndsWhenItFails() throws Exception {
        // "0" counts as not checked in, so the checkin screen comes first.
        Servers.setting("android_id", "0");
        Activity activity = Robolectric.buildActivity(AccountIntroActivity.class, new Intent()).setup().get();

        IntentForResult checkin = next(activity);
        assertEquals(CheckinInterstitialActivity.class.getName(), checkin.intent.getComponent().getClassName());
        assertEquals(42004, checkin.requestCode);
        shadowOf(activity).receiveResult(checkin.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        // 1 is RESULT_FIRST_USER, not RESULT_CANCELED, even though checkin was canceled.
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void setupWizardWithAGoogleAccountAlreadyOnTheDeviceEndsAtOnce() {
        // During the setup wizard an existing Google account ends the intro at once, so no screen
        // is waited for.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("old@example.com", "com.google"));
        Activity activity = Robolectric.buildActivity(AccountIntroActivity.class,
                new Intent().putExtra("firstRun", true)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
