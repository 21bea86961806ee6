package com.android.cts.gms.kids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.creation.activities.FamilyCreationActivity;
import com.android.cts.gms.kids.creation.services.AvatarUploadService;
import com.google.android.servers.photos.PhotosServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Family creation: its web flow screen, and the child's avatar upload to the photos server. */
@RunWith(RobolectricTestRunner.class)
public class KidsCreationJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings provider: points the media uploader at the photos server of this machine. */
    public static class Settings extends ContentProvider {
        static String uploadUrl;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if ("social.mediaupload.upload_url".equals(args[0])) {
                cursor.addRow(new Object[] {args[0], uploadUrl});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void avatarIsUploadedIntoTheChildAlbumAndTheResultBroadcast() throws Exception {
        PhotosServer server = new PhotosServer();
        Settings.uploadUrl = server.url();
        try {
            Robolectric.setupContentProvider(Settings.class, "com.google.android.gsf.gservices");
            File photo = new File(app.getCacheDir(), "avatar.png");
            byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(bytes);
            }
            AvatarUploadService service = Robolectric.setupService(AvatarUploadService.class);
            Method handle = AvatarUploadService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            handle.setAccessible(true);
            handle.invoke(service, new Intent(null, Uri.fromFile(photo), app, AvatarUploadService.class)
                    .putExtra("accountName", "parent@example.com").putExtra("obfuscatedGaiaId", "child7")
                    .putExtra("receiverId", 42L));

            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            Intent result = sent.get(sent.size() - 1);
            assertEquals("com.android.cts.gms.kids.avatar-upload", result.getAction());
            assertTrue(result.getBooleanExtra("success", false));
            assertEquals(42L, result.getLongExtra("receiverId", 0));
            assertArrayEquals(bytes, server.item("child7", "child.profile", "1"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void familyCreationShowsItsWebFlowForADeviceAccount() {
        shadowOf(AccountManager.get(app)).addAccount(new Account("parent@example.com", "com.google"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        FamilyCreationActivity activity = Robolectric.buildActivity(FamilyCreationActivity.class,
                new Intent().putExtra("accountName", "parent@example.com")).setup().get();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getFragmentManager().findFragmentById(ViewIds.fragment_container));
    }
}
