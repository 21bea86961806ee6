package com.android.cts.gms.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.account.AccountAddFYIActivity;
import com.android.cts.gms.kids.account.AccountChangeReceiver;
import com.android.cts.gms.kids.account.AccountRemovalConfirmActivity;
import com.android.cts.gms.kids.account.AccountSetupActivity;
import com.android.cts.gms.kids.account.AccountSetupService;
import com.android.cts.gms.kids.account.BootCompletedReceiver;
import com.android.cts.gms.kids.account.GmsCoreUpdateReceiver;
import com.android.cts.gms.kids.account.UserChooserActivity;
import com.android.cts.gms.kids.account.UserSwitchListenerService;
import com.android.cts.gms.kids.account.WelcomeActivity;
import com.android.cts.gms.kids.account.activities.RegisterProfileOwnerActivity;
import com.android.cts.gms.kids.account.receiver.ProfileOwnerReceiver;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.sync.ManualSyncReceiver;
import com.android.cts.gms.kids.restrictions.receiver.LocationModeChangedReceiver;
import com.android.cts.gms.kids.timeouts.TimeoutsSystemAlertService;

import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The kids account jobs: setting up the only kid account of the device, the setup screens, and
 * the broadcasts that start them.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsAccountJobsTest {
    /**
     * The sync authority the setup makes the kid account syncable for, with one periodic sync.
     */
    private static final String AUTHORITY = "com.android.cts.gms.kids.common.sync";
    private Application app;
    private final Account kid = new Account("kid@example.com", "com.google");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Runs a service's work on the test thread, without its worker or a start command.
     * getDeclaredMethod finds only methods declared on the concrete class, so that class must
     * declare onHandleIntent itself, not inherit it.
     */
    private static void handle(Service service, Intent intent) throws Exception {
        Method m = service.getClass().getDeclaredMethod("onHandleIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(service, intent);
    }

    /**
     * Puts the kid account on the device with a feature and an ac2dm auth token; the setup test
     * builds on these.
     */
    private void addKid() {
        shadowOf(AccountManager.get(app)).addAccount(kid);
        shadowOf(AccountManager.get(app)).setFeatures(kid, new String[] {com.google.android.gsf.b_2.a("uca")});
        AccountManager.get(app).setAuthToken(kid, "ac2dm", "token");
    }

    private int enabledSetting(Class<?> component) {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, component));
    }

    @Test
    public void accountChangeStartsTheUserSwitchListenerAndTheSetup() {
        new AccountChangeReceiver().onReceive(app, new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
        // getNextStartedService takes starts in order: the listener must start before the setup
        // service.
        assertEquals(UserSwitchListenerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(AccountSetupService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void setupServiceSetsUpTheOnlyKidAccount() throws Exception {
        addKid();
        // create() without a start command; handle() does the work directly.
        handle(Robolectric.buildService(AccountSetupService.class).create().get(), new Intent());

        Intent setup = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountSetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(kid.name, setup.getStringExtra("kids_account_name_key"));
        assertTrue(setup.getBooleanExtra("is_retry_flow", false));
        assertEquals(kid.name, KidsPreferences.getAccountName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabledSetting(ManualSyncReceiver.class));
        assertEquals(1, ContentResolver.getIsSyncable(kid, AUTHORITY));
        assertEquals(1, ContentResolver.getPeriodicSyncs(kid, AUTHORITY).size());
    }

    @Test
    public void setupServiceClearsTheStateOnceTheKidAccountIsGone() throws Exception {
        // Only the stored name is set; no such account is on the device.
        KidsPreferences.setAccountName(kid.name);
        handle(Robolectric.buildService(AccountSetupService.class).create().get(), new Intent());

        assertNull(KidsPreferences.getAccountName());
        assertEquals(TimeoutsSystemAlertService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(3, shadowOf(app).getBroadcastIntents().get(0).getIntExtra("internal_event_name", 0));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabledSetting(ManualSyncReceiver.class));
    }

    @Test
    public void bootQueuesTheTimeoutsThenTheAccountFix() {
        new BootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
                .contains("pref_kids_device_time_at_elapsed_time_zero"));
        // Both starts share one action, so this checks only that two were queued, not which came
        // first.
        assertEquals("com.android.cts.gms.kids.common.service.INTENT", shadowOf(app).getNextStartedService().getAction());
        assertEquals("com.android.cts.gms.kids.common.service.INTENT", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void coreUpdateQueuesTheAccountFix() {
        new GmsCoreUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals("com.android.cts.gms.kids.common.service.INTENT", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void userSwitchStartsTheSetupService() {
        // The start command lets the service listen for user switches before the broadcast is
        // sent.
        Robolectric.buildService(UserSwitchListenerService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_FOREGROUND));
        // The broadcast is delivered only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountSetupService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void setupActivityGoesThroughRemovalWelcomeAndProfileOwnerConsent() {
        AccountSetupActivity activity = Robolectric.buildActivity(AccountSetupActivity.class,
                new Intent().putExtra("kids_account_name_key", kid.name)).setup().get();
        // The flow runs in order: removal, then welcome carrying the account name, then profile
        // owner consent.
        ShadowActivity.IntentForResult removal = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountRemovalConfirmActivity.class.getName(), removal.intent.getComponent().getClassName());

        shadowOf(activity).receiveResult(removal.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult welcome = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());
        assertEquals(kid.name, welcome.intent.getStringExtra("kids_account_name_key"));

        shadowOf(activity).receiveResult(welcome.intent, Activity.RESULT_OK, null);
        assertEquals("com.android.cts.gms.kids.account.receiver.PROFILE_OWNER_CONSENT",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // A cancelled result for the removal request finishes the setup even after later steps
        // passed.
        shadowOf(activity).receiveResult(removal.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removalScreenFinishesAtOnceWithNothingToRemove() {
        // No account is on the device and this is a retry, so there is nothing to remove and it
        // ends with RESULT_OK.
        AccountRemovalConfirmActivity activity = Robolectric.buildActivity(AccountRemovalConfirmActivity.class,
                new Intent().putExtra("kids_account_name_key", kid.name).putExtra("is_retry_flow", true))
                .setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void removalScreenFirstExplainsWhatHappensToTheOtherAccounts() {
        // A second account beside the kid makes the screen explain first instead of finishing.
        shadowOf(AccountManager.get(app)).addAccount(kid);
        shadowOf(AccountManager.get(app)).addAccount(new Account("parent@example.com", "com.google"));
        AccountRemovalConfirmActivity activity = Robolectric.buildActivity(AccountRemovalConfirmActivity.class,
                new Intent().putExtra("kids_account_name_key", kid.name)).setup().get();
        assertFalse(activity.isFinishing());
        Intent fyi = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AccountAddFYIActivity.class.getName(), fyi.getComponent().getClassName());

        AccountAddFYIActivity explanation = Robolectric.buildActivity(AccountAddFYIActivity.class, fyi).setup().get();
        String message = ((TextView) explanation.findViewById(ViewIds.fyiMessage)).getText().toString();
        assertTrue(message.contains(kid.name));
        assertTrue(message.contains(" kid can"));
    }

    @Test
    public void welcomeIsShownOnceAndItsButtonRecordsIt() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        ((Button) activity.findViewById(ViewIds.welcomeDoneButton)).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("pref_is_welcome_activity_shown", false));

        // The stored preference lasts for the rest of the test, so a second welcome screen
        // finishes at once.
        assertTrue(Robolectric.buildActivity(WelcomeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void userChooserContinuesForTheKidAndSendsAParentToSettings() {
        UserChooserActivity kidChoice = Robolectric.buildActivity(UserChooserActivity.class,
                new Intent().putExtra("kids_account_name_key", kid.name)).setup().get();
        kidChoice.findViewById(ViewIds.firstOptionRadio).performClick();
        kidChoice.b();
        assertEquals(Activity.RESULT_OK, shadowOf(kidChoice).getResultCode());

        UserChooserActivity parentChoice = Robolectric.buildActivity(UserChooserActivity.class,
                new Intent().putExtra("kids_account_name_key", kid.name)).setup().get();
        parentChoice.findViewById(ViewIds.secondOptionRadio).performClick();
        parentChoice.b();
        // The parent choice opens Settings, cancels the flow and finishes.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(parentChoice).getNextStartedActivity().getAction());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(parentChoice).getResultCode());
        assertTrue(parentChoice.isFinishing());
    }

    @Test
    public void profileOwnerConsentEnablesTheAdminAndAsksTheSystem() {
        RegisterProfileOwnerActivity activity =
                Robolectric.buildActivity(RegisterProfileOwnerActivity.class).setup().get();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabledSetting(ProfileOwnerReceiver.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabledSetting(LocationModeChangedReceiver.class));
        // The consent request is started only after a delay on the main looper. Without idling, no
        // activity would be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.app.action.SET_PROFILE_OWNER", request.getAction());
        assertNotNull(request.getParcelableExtra("android.app.extra.DEVICE_ADMIN"));
        // The system then enables the admin component.
        new ProfileOwnerReceiver().onReceive(app, new Intent("android.app.action.DEVICE_ADMIN_ENABLED"));
    }
}
