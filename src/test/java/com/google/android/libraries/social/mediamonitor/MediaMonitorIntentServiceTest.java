package com.google.android.libraries.social.mediamonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;

import com.android.cts.gms.host.Host;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.autobackup.BackupFixture;
import com.google.android.libraries.social.autobackup.UploadsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class MediaMonitorIntentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rescanQueuesTheNewMediaOfTheBackupAccountAndRequestsItsSync() throws Exception {
        // This test checks only the queue and the sync request. It does not run a sync.
        BackupFixture.setUp(app, "a@b.c", "http://127.0.0.1:1/photos/", "one", "two");
        Host.serve();
        Host.sendBroadcast(new Intent("com.google.android.libraries.social.mediamonitor.FORCE_RESCAN"));

        java.util.List<String> ran = Host.followOns();
        // The second entry in the run list must end with "onStartCommand=2". The whole list is
        // printed if it does not.
        assertTrue(ran.toString(), ran.get(1).endsWith("onStartCommand=2"));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Two images give two queued uploads in state 0.
        assertEquals(ran.toString(), 2, UploadsManager.getInstance(app).count("a@b.c", 0));
        Account account = new Account("a@b.c", "com.google");
        assertEquals(1, ShadowContentResolver.getStatus(account, AutoBackupSyncService.AUTHORITY).syncRequests);

        // A second scan finds nothing new and asks for no sync.
        Host.sendBroadcast(new Intent("com.google.android.libraries.social.mediamonitor.FORCE_RESCAN"));
        // The count is unchanged and there is still one sync request. The rescan queues nothing
        // twice.
        assertEquals(2, UploadsManager.getInstance(app).count("a@b.c", 0));
        assertEquals(1, ShadowContentResolver.getStatus(account, AutoBackupSyncService.AUTHORITY).syncRequests);
    }
}
