package com.android.cts.gms.auth.api.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.cts.gms.R;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerStub;
import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.api.credentials.ui.CredentialsSettingsActivity;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The credentials settings screen, started as the save confirmation's settings menu starts it, on
 * an account of the device, with the credential manager service served by the host and the
 * credentials server's replacement running (host.Servers).
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialsSettingsActivityTest {
    private static final String ME = "me@example.com";
    private static final String NEVER = "com.example.never";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The program signed as itself, so it may call its own credential manager.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        Field instance = CredentialsManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Servers.start();
        Host.serve();
        Bundle data = new Bundle();
        data.putString("accountId", "1234");
        AccountManager.get(app).addAccountExplicitly(new Account(ME, "com.google"), null, data);
        install(NEVER, "Never App", 0);
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private CredentialManagerService2 manager() {
        return CredentialManagerStub.asInterface(Robolectric.buildService(CredentialManagerService.class)
                .create().get().onBind(new Intent("com.android.cts.gms.auth.api.credentials.CREDENTIAL_MANAGEMENT")));
    }

    /** Runs the main looper while the screen's background tasks wait on the served binds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        Host.runPending();
        assertTrue(done.getAsBoolean());
    }

    private Activity open() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(CredentialsSettingsActivity.class,
                new Intent(app, CredentialsSettingsActivity.class)).setup().get();
        ViewGroup apps = activity.findViewById(R.id.auth_never_save_app_list);
        await(() -> apps.getChildCount() > 0);
        return activity;
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void screenLoadsTheSelectedAccountsSettingsThroughTheCredentialManager() throws Exception {
        CredentialManagerService2 manager = manager();
        assertNull(manager.setAutoSignInEnabled(ME, false).getSerializable("exception"));
        assertNull(manager.setNeverSave(ME, NEVER, true).getSerializable("exception"));

        Activity activity = open();
        assertTrue(String.join("\n", Host.followOns()).contains("bound " + CredentialManagerService.class.getName()));
        assertTrue(checked(activity, R.id.auth_option_switch));
        assertFalse(checked(activity, R.id.auth_auto_sign_in_switch));
        ViewGroup apps = activity.findViewById(R.id.auth_never_save_app_list);
        assertEquals(1, apps.getChildCount());
        assertEquals("Never App",
                ((TextView) apps.getChildAt(0).findViewById(R.id.auth_app_label)).getText().toString());
    }

    @Test
    public void togglingASwitchPersistsItAndAReloadShowsItUnlessTheWriteFails() throws Exception {
        assertNull(manager().setNeverSave(ME, NEVER, true).getSerializable("exception"));
        Activity activity = open();
        assertTrue(checked(activity, R.id.auth_auto_sign_in_switch));
        activity.findViewById(R.id.auth_auto_sign_in_switch).performClick();
        activity.findViewById(R.id.auth_option_switch).performClick();
        CredentialsManager credentials = CredentialsManager.getInstance(app);
        await(() -> {
            try {
                return !credentials.isAutoSignInEnabled(ME)
                        && credentials.isDisabledForAccount(ME);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Activity reloaded = open();
        assertFalse(checked(reloaded, R.id.auth_auto_sign_in_switch));
        assertFalse(checked(reloaded, R.id.auth_option_switch));

        // Without the credentials server the write fails: the switch goes back and nothing is kept.
        Servers.stop();
        reloaded.findViewById(R.id.auth_auto_sign_in_switch).performClick();
        assertTrue(checked(reloaded, R.id.auth_auto_sign_in_switch));
        await(() -> !checked(reloaded, R.id.auth_auto_sign_in_switch));
        assertFalse(credentials.isAutoSignInEnabled(ME));
    }

    @Test
    public void addingAnAppBeforeTheSettingsHaveLoadedOffersTheInstalledApps() throws Exception {
        assertNull(manager().setNeverSave(ME, NEVER, true).getSerializable("exception"));
        Activity activity = Robolectric.buildActivity(CredentialsSettingsActivity.class,
                new Intent(app, CredentialsSettingsActivity.class)).setup().get();
        activity.findViewById(R.id.auth_add_app_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ViewGroup apps = activity.findViewById(R.id.auth_never_save_app_list);
        await(() -> apps.getChildCount() > 0);
    }

    @Test
    public void switchingToAnAccountWhoseSettingsFailToLoadClearsTheFormerAccountsApps()
            throws Exception {
        assertNull(manager().setNeverSave(ME, NEVER, true).getSerializable("exception"));
        // An account without a stable id, so its settings cannot be loaded.
        AccountManager.get(app).addAccountExplicitly(new Account("other@example.com", "com.google"),
                null, new Bundle());
        CredentialsSettingsActivity activity = (CredentialsSettingsActivity) open();
        ViewGroup apps = activity.findViewById(R.id.auth_never_save_app_list);
        assertEquals(1, apps.getChildCount());
        activity.onItemSelected(null, null, 1, 1);
        await(() -> apps.getChildCount() == 0);
    }
}
