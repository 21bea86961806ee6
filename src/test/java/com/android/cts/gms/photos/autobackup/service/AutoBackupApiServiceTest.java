package com.android.cts.gms.photos.autobackup.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.AutoBackupStatusResult;
import com.android.cts.gms.photos.autobackup.FolderListResult;
import com.android.cts.gms.photos.autobackup.MigrationStatusResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettingsBuilder;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;
import com.google.android.libraries.social.autobackup.AutoBackupState;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.autobackup.BackupFixture;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaScanner;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's auto backup calls through the client API, the hosted binder and the settings it keeps. */
@RunWith(RobolectricTestRunner.class)
public class AutoBackupApiServiceTest {
    private Application app;
    private ApiClient2 client;

    @Before
    public void connect() {
        app = RuntimeEnvironment.getApplication();
        Account account = new Account("me@x.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        AccountManager.get(app).setUserData(account, "accountId", "1234");
        // The host serves before the client is built. runPending delivers the queued binder work,
        // without which the connection would not complete.
        Host.serve();
        client = new ApiClientBuilder(app).addApi(AutoBackupApi.autoBackupApiHandle).build();
        client.connect();
        Host.runPending();
        assertTrue(client.isConnected());
    }

    /**
     * Returns null if the pending call has not completed by the time runPending returns.
     */
    private static ApiResult result(PendingResult pending) {
        AtomicReference<ApiResult> result = new AtomicReference<>();
        pending.setResultCallback(result::set);
        Host.runPending();
        return result.get();
    }

    /**
     * Charging-only is always on here, so the round trip checks one flag that is never toggled.
     */
    private static AutoBackupSettings settings(String accountName, boolean enabled, boolean wifiOnly) {
        AutoBackupSettingsBuilder builder = new AutoBackupSettingsBuilder(accountName);
        builder.backupEnabled = enabled;
        builder.wifiOnly = wifiOnly;
        builder.chargingOnly = true;
        return builder.build();
    }

    @Test
    public void savedSettingsAreTheOnesTheServiceReportsAndTurnBackupOn() {
        // Status 0 is success.
        assertEquals(0, result(AutoBackupApi.autoBackupRequests.saveSettings(client,
                settings("me@x.com", true, false))).getStatus().statusCode);

        FolderListResult listed = (FolderListResult) result(AutoBackupApi.autoBackupRequests.getSettings(client));
        assertEquals(0, listed.getStatus().statusCode);
        // The settings come back as the first element of the folder list.
        AutoBackupSettings reported = (AutoBackupSettings) listed.getFolders().get(0);
        assertEquals("me@x.com", reported.accountName);
        assertTrue(reported.backupEnabled);
        assertFalse(reported.wifiOnly);
        assertTrue(reported.chargingOnly);
        // The account now backs up, and auto backup syncs it.
        assertTrue(((AutoBackupState) Binder.get(app, AutoBackupState.class)).isEnabled());
        assertTrue(ContentResolver.getSyncAutomatically(new Account("me@x.com", "com.google"),
                AutoBackupSyncService.AUTHORITY));

        assertEquals(0, result(AutoBackupApi.autoBackupRequests.saveSettings(client,
                settings("me@x.com", false, true))).getStatus().statusCode);
        reported = (AutoBackupSettings) ((FolderListResult) result(
                AutoBackupApi.autoBackupRequests.getSettings(client))).getFolders().get(0);
        assertFalse(reported.backupEnabled);
        // Once backup is disabled, the reported settings carry no account name.
        assertEquals(null, reported.accountName);
        assertTrue(reported.wifiOnly);
    }

    @Test
    public void settingsForAnAccountNotOnTheDeviceFail() {
        // Status 8 for an account not on the device, and the backup state stays off.
        assertEquals(8, result(AutoBackupApi.autoBackupRequests.saveSettings(client,
                settings("gone@x.com", true, false))).getStatus().statusCode);
        assertFalse(((AutoBackupState) Binder.get(app, AutoBackupState.class)).isEnabled());
    }

    @Test
    public void statusMigrationAndAccountRemovalAnswerFromTheStoredState() throws Exception {
        BackupFixture.setUp(app, "me@x.com", "http://localhost:1/", "a", "b");
        ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();
        AutoBackupStatus status = ((AutoBackupStatusResult) result(
                AutoBackupApi.autoBackupRequests.getFolderStatus(client, "me@x.com"))).getAutoBackupStatus();
        assertEquals(2, status.e);
        assertEquals(2, status.state);

        // With no photos app on the device, the first settings read marks the migration done.
        assertFalse(((MigrationStatusResult) result(
                AutoBackupApi.autoBackupRequests.getBackupStatus(client))).getMigrationStatus().migrated);
        // This settings read is the one that marks the migration done.
        result(AutoBackupApi.autoBackupRequests.getSettings(client));
        assertTrue(((MigrationStatusResult) result(
                AutoBackupApi.autoBackupRequests.getBackupStatus(client))).getMigrationStatus().migrated);

        // The stored account is dropped once; then it is unknown.
        assertEquals(0, result(AutoBackupApi.autoBackupRequests.removeAccount(client, "me@x.com")).getStatus().statusCode);
        assertFalse(((AutoBackupState) Binder.get(app, AutoBackupState.class)).isEnabled());
        // The second removal finds no stored account and answers 8.
        assertEquals(8, result(AutoBackupApi.autoBackupRequests.removeAccount(client, "me@x.com")).getStatus().statusCode);
    }
}
