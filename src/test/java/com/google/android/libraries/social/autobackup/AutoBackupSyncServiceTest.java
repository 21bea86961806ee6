package com.google.android.libraries.social.autobackup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.host.Host;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaScanner;
import com.google.android.servers.photos.PhotosServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AutoBackupSyncServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void syncUploadsTheScannedMediaToThePhotosServerOnce() throws Exception {
        PhotosServer server = new PhotosServer();
        try {
            BackupFixture.setUp(app, "a@b.c", server.url(), "one", "two");
            ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();

            SyncResult result = new SyncResult();
            new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("a@b.c", "com.google"),
                    new Bundle(), AutoBackupSyncService.AUTHORITY, null, result);
            assertEquals(2, result.stats.numInserts);
            List<byte[]> kept = new ArrayList<>();
            for (PhotosServer.Media media : server.media().values()) {
                assertEquals("a@b.c", media.account);
                kept.add(media.bytes);
            }
            assertArrayEquals(new Object[]{"one".getBytes(), "two".getBytes()}, kept.toArray());
            assertEquals(0, UploadsManager.getInstance(app).count("a@b.c", UploadsManager.STATE_PENDING));

            // A second sync finds nothing pending.
            SyncResult again = new SyncResult();
            new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("a@b.c", "com.google"),
                    new Bundle(), AutoBackupSyncService.AUTHORITY, null, again);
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
            Host.serve();
            IBinder[] bound = new IBinder[1];
            app.bindService(new Intent("android.content.SyncAdapter").setClass(app, AutoBackupSyncService.class),
                    new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            bound[0] = service;
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                        }
                    }, Context.BIND_AUTO_CREATE);
            Host.runPending();
            SyncResult[] finished = new SyncResult[1];
            ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID);
            ISyncAdapter.Stub.asInterface(bound[0]).startSync(new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult result) {
                    finished[0] = result;
                }
            }, AutoBackupSyncService.AUTHORITY, new Account("a@b.c", "com.google"), new Bundle());
            ShadowBinder.reset();
            for (int i = 0; i < 1000 && finished[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertFalse(finished[0].databaseError);
            assertEquals(1, finished[0].stats.numInserts);
            assertArrayEquals("one".getBytes(), server.media().values().iterator().next().bytes);
        } finally {
            server.stop();
        }
    }

    @Test
    public void onlyTheBackupAccountUploadsAndAFailedUploadStaysPending() throws Exception {
        PhotosServer server = new PhotosServer();
        server.stop();
        BackupFixture.setUp(app, "a@b.c", server.url(), "one");
        ((MediaScanner) Binder.get(app, MediaScanner.class)).scan();

        SyncResult other = new SyncResult();
        new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("x@b.c", "com.google"),
                new Bundle(), AutoBackupSyncService.AUTHORITY, null, other);
        assertEquals(0, other.stats.numIoExceptions);

        // The server is gone: the media stays queued for the next sync.
        SyncResult failed = new SyncResult();
        new AutoBackupSyncService.SyncAdapter(app).onPerformSync(new Account("a@b.c", "com.google"),
                new Bundle(), AutoBackupSyncService.AUTHORITY, null, failed);
        assertEquals(1, failed.stats.numIoExceptions);
        assertEquals(1, UploadsManager.getInstance(app).count("a@b.c", UploadsManager.STATE_PENDING));
    }
}
