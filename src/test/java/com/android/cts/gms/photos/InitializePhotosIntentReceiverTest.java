package com.android.cts.gms.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaMonitorIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class InitializePhotosIntentReceiverTest {
    private static final String AUTHORITY = AutoBackupSyncService.AUTHORITY;

    @Test
    public void initializeStartsSyncOfTheBackupAccountOnly() {
        Application app = RuntimeEnvironment.getApplication();
        Account backup = new Account("backup@example.com", "com.google");
        Account other = new Account("other@example.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(backup);
        shadowOf(AccountManager.get(app)).addAccount(other);
        // Entries 0 and 1 hold the two accounts; only entry 1 gets an enabled auto backup state.
        AccountStore store = (AccountStore) Binder.get(app, AccountStore.class);
        store.getAccountEditor(0).withString("account_name", "other@example.com").commit();
        store.getAccountEditor(1).withString("account_name", "backup@example.com")
                .subAccountEditor("com.google.android.libraries.social.autobackup.AutoBackupState")
                .withBoolean("enabled", true).commit();

        // The receiver is called directly rather than through a broadcast.
        new InitializePhotosIntentReceiver().onReceive(app, new Intent("com.android.cts.gms.INITIALIZE"));

        // Only the backup account is made syncable, set to sync automatically and asked for
        // exactly one sync.
        assertEquals(1, ContentResolver.getIsSyncable(backup, AUTHORITY));
        assertTrue(ContentResolver.getSyncAutomatically(backup, AUTHORITY));
        assertEquals(1, ShadowContentResolver.getStatus(backup, AUTHORITY).syncRequests);
        // The other account stays unsyncable and off.
        assertEquals(0, ContentResolver.getIsSyncable(other, AUTHORITY));
        assertFalse(ContentResolver.getSyncAutomatically(other, AUTHORITY));
        // The backup start time is recorded in the "autobackup" preferences.
        assertTrue(app.getSharedPreferences("autobackup", 0).contains("backup_start_time"));

        // New media in a store schedules the scan.
        app.getContentResolver().notifyChange(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("7").build(), null);
        assertEquals(MediaMonitorIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
