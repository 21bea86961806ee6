package com.android.cts.gms.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.UserManager;
import android.provider.Settings;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiverLmp;
import com.android.cts.gms.kids.common.service.KidsApiService;
import com.android.cts.gms.kids.common.sync.KidsDataProvider;
import com.android.cts.gms.kids.restrictions.RestrictionsSyncInfoProvider;
import com.google.api.nano.ApiRecord;
import com.google.api.nano.Body;
import com.google.api.nano.KindRecord;
import com.google.api.nano.Meta;
import com.google.api.nano.Section2;
import com.google.api.nano.StatusRecord;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The restrictions a parent sets, applied by the restrictions event as profile owner, and lifted
 * by the profile-owner removal event.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsRestrictionsTest {
    private static final String GAME = "com.example.game";
    private Application app;
    private DevicePolicyManager dpm;
    private ComponentName admin;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(KidsDataProvider.class, "com.android.cts.gms.kids.common.sync");
        // The kids database stays open across tests: each starts with no restrictions stored.
        app.getContentResolver().delete(RestrictionsSyncInfoProvider.getInstance().getContentUri(), null, null);
        dpm = app.getSystemService(DevicePolicyManager.class);
        admin = CommonUtils.getProfileOwnerComponent(app);
        shadowOf(dpm).setProfileOwner(admin);
        shadowOf(dpm).setActiveAdmin(admin);
        Account kid = new Account("kid@example.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(kid);
        shadowOf(AccountManager.get(app)).setFeatures(kid, new String[] {com.google.android.gsf.b_2.a("uca")});
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
        ComponentName main = new ComponentName(GAME, GAME + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        shadowOf(app.getPackageManager()).setApplicationIcon(GAME,
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    private void store(Section2 restriction) {
        ContentValues values = new ContentValues();
        values.put("key", MessageNano.toByteArray(restriction.head));
        values.put("restriction", MessageNano.toByteArray(restriction));
        app.getContentResolver().insert(RestrictionsSyncInfoProvider.getInstance().getContentUri(), values);
    }

    private static Section2 app(String packageName, boolean allowed) {
        Section2 restriction = new Section2();
        restriction.head = new Body();
        restriction.head.priority = 1;
        restriction.head.header = new ApiRecord();
        restriction.head.header.idType = 1;
        restriction.head.header.packageName = packageName;
        restriction.meta = new Meta();
        restriction.meta.enabled = allowed;
        return restriction;
    }

    private static Section2 lockdown(String name) {
        Section2 restriction = new Section2();
        restriction.head = new Body();
        restriction.head.priority = 2;
        restriction.head.kindInfo = new KindRecord();
        restriction.head.kindInfo.kind = 1;
        restriction.head.kindInfo.label = name;
        restriction.meta = new Meta();
        restriction.meta.enabled = true;
        return restriction;
    }

    private static Section2 location(int type, int value) {
        Section2 restriction = new Section2();
        restriction.head = new Body();
        restriction.head.priority = 4;
        restriction.head.statusInfo = new StatusRecord();
        restriction.head.statusInfo.status = type;
        restriction.meta = new Meta();
        restriction.meta.rank = value;
        return restriction;
    }

    /** Sends the internal event as the program does and runs the work it queued. */
    private void raise(int event) throws Exception {
        Intent intent = InternalEventReceiver.createIntent(event, null);
        assertEquals(InternalEventReceiverLmp.class.getName(), intent.getComponent().getClassName());
        new InternalEventReceiverLmp().onReceive(app, intent);
        Intent queued = shadowOf(app).getNextStartedService();
        Method handle = ServiceBase.class.getDeclaredMethod("handleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildService(KidsApiService.class).create().get(), queued);
    }

    @Test
    public void restrictionsEventHidesBlockedAppsAndSetsLockdownAndLocation() throws Exception {
        store(app(GAME, false));
        store(lockdown("DISALLOW_INSTALL_APPS"));
        store(location(1, 2));
        store(location(2, 4));
        raise(2);

        assertTrue(dpm.isApplicationHidden(admin, GAME));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(GAME, ViewIds.app_disabled_notification));
        assertTrue(app.getSystemService(UserManager.class).hasUserRestriction(UserManager.DISALLOW_INSTALL_APPS));
        assertEquals(Settings.Secure.LOCATION_MODE_SENSORS_ONLY,
                Settings.Secure.getInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, -1));
        assertNotNull(shadowOf(notifications).getNotification(
                app.getString(com.android.cts.gms.StringResources.location_notification_title),
                ViewIds.location_control_mode_notification));
    }

    @Test
    public void lockboxRestrictionWithoutValueStillLetsTheLocationRulesApply() throws Exception {
        Section2 launchNow = lockdown("lockbox");
        launchNow.head.kindInfo.kind = 3;
        launchNow.meta = null;
        store(launchNow);
        // Parent control with location off: sharing the location is disallowed.
        store(location(1, 2));
        store(location(2, 1));
        raise(2);

        assertTrue(app.getSystemService(UserManager.class)
                .hasUserRestriction(UserManager.DISALLOW_SHARE_LOCATION));
    }

    @Test
    public void profileOwnerRemovalLiftsRestrictionsAndGivesUpOwnership() throws Exception {
        store(app(GAME, false));
        raise(2);
        assertTrue(dpm.isApplicationHidden(admin, GAME));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(GAME, ViewIds.app_disabled_notification));

        raise(3);
        // Lifted first (the app's notification goes with it), then the ownership is given up.
        assertNull(shadowOf(notifications).getNotification(GAME, ViewIds.app_disabled_notification));
        assertFalse(dpm.isProfileOwnerApp(app.getPackageName()));
        assertFalse(dpm.isAdminActive(admin));
    }

    @Test
    public void lockboxRestrictionOptsTheKidInToLockbox() {
        Host.serve();
        Section2 launchNow = lockdown("lockbox");
        launchNow.head.kindInfo.kind = 3;
        store(launchNow);
        Host.sendBroadcast(InternalEventReceiver.createIntent(2, null));
        SharedPreferences lockbox = app.getSharedPreferences("lockbox", 0);
        assertTrue(lockbox.getBoolean("logging:kid@example.com", false));
        assertTrue(lockbox.getBoolean("usage:kid@example.com", false));
        app.getContentResolver().delete(RestrictionsSyncInfoProvider.getInstance().getContentUri(), null, null);
    }
}
