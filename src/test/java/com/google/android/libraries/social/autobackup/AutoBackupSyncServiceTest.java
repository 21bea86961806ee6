package com.google.android.libraries.social.autobackup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.accounts.Account;
import android.app.Application;
import android.content.SyncResult;
import android.os.Bundle;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.SystemSync;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaScanner;
import com.google.android.servers.photos.PhotosServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AutoBackupSyncServiceTest {
    /**
     * Each test sets up the same application again through the fixture, which clears the media
     * lists first.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void syncUploadsTheScannedMediaToThePhotosServerOnce() throws Exception {
        PhotosServer server = new PhotosServer();
        // The server is stopped in the finally block, so a failed assertion still stops it.
        try {
            // The fixture must be in place before the scan, because the scan reads its media
            // store.
            BackupFixture.setUp(app, "a@b.c", server.url(), "one", "two");
            ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();

            SyncResult result = new SyncResult();
            // The adapter is called directly here, not through the system's sync. The account must
            // be the fixture's backup account.
            new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("a@b.c", "com.google"),
                    new Bundle(), AutoBackupSyncService.AUTHORITY, null, result);
            // Two images give two inserts, one for each uploaded item.
            assertEquals(2, result.stats.numInserts);
            List<byte[]> kept = new ArrayList<>();
            for (PhotosServer.Media media : server.media().values()) {
                assertEquals("a@b.c", media.account);
                kept.add(media.bytes);
            }
            // The nested byte arrays are compared by content and in order. The server's media must
            // come back in the order they were scanned.
            assertArrayEquals(new Object[]{"one".getBytes(), "two".getBytes()}, kept.toArray());
            assertEquals(0, UploadsManager.getInstance(app).count("a@b.c", UploadsManager.STATE_PENDING));

            // A second sync finds nothing pending.
            SyncResult again = new SyncResult();
            new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("a@b.c", "com.google"),
                    new Bundle(), AutoBackupSyncService.AUTHORITY, null, again);
            // A second pass finds nothing new to upload, and the server still holds two items, not
            // four.
            assertEquals(0, again.stats.numInserts);
            assertEquals(2, server.media().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theSystemsSyncOfTheBoundAdapterUploadsTheWaitingMedia() throws Exception {
        PhotosServer server = new PhotosServer();
        try {
            BackupFixture.setUp(app, "a@b.c", server.url(), "one");
            ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();
            // The service keeps one adapter per process: an earlier test's was made on its application.
            ReflectionHelpers.setStaticField(AutoBackupSyncService.class, "syncAdapter", null);
            // Serving starts before the system sync, which reaches the adapter through the bound
            // service.
            Host.serve();
            SyncResult finished = SystemSync.start(AutoBackupSyncService.class, AutoBackupSyncService.AUTHORITY,
                    new Account("a@b.c", "com.google"), new Bundle());
            assertFalse(finished.databaseError);
            assertEquals(1, finished.stats.numInserts);
            assertArrayEquals("one".getBytes(), server.media().values().iterator().next().bytes);
        } finally {
            server.stop();
        }
    }

    @Test
    public void onlyTheBackupAccountUploadsAndAFailedUploadStaysPending() throws Exception {
        PhotosServer server = new PhotosServer();
        // The server is stopped before use, so every upload to its URL fails.
        server.stop();
        BackupFixture.setUp(app, "a@b.c", server.url(), "one");
        ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();

        SyncResult other = new SyncResult();
        // This account is not the backup account, so nothing is attempted and no IO error is
        // counted, even with the server down.
        new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("x@b.c", "com.google"),
                new Bundle(), AutoBackupSyncService.AUTHORITY, null, other);
        assertEquals(0, other.stats.numIoExceptions);

        // The server is gone: the media stays queued for the next sync.
        SyncResult failed = new SyncResult();
        new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("a@b.c", "com.google"),
                new Bundle(), AutoBackupSyncService.AUTHORITY, null, failed);
        // The failed upload counts as one IO exception, and its item stays pending.
        assertEquals(1, failed.stats.numIoExceptions);
        assertEquals(1, UploadsManager.getInstance(app).count("a@b.c", UploadsManager.STATE_PENDING));
    }
}
