package com.android.cts.gms.kids;

import com.android.cts.gms.host.Servers;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.creation.activities.FamilyCreationActivity;
import com.android.cts.gms.kids.creation.photo.Callback;
import com.android.cts.gms.kids.creation.services.AvatarUploadService;
import com.google.android.servers.photos.PhotosServer;
import com.android.cts.gms.host.Host;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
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

    @Test
    public void avatarIsUploadedIntoTheChildAlbumAndTheResultBroadcast() throws Exception {
        Servers.start();
        Host.serve();
        try {
            // The camera's photo, as family creation hands it on: a file provider address.
            File photo = new File(app.getCacheDir(), "avatar.png");
            byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(bytes);
            }
            Uri uri = FileProvider.getUriForFile(app, "com.android.cts.gms.kids.files", photo);
            Host.startService(new Intent(null, uri, app, AvatarUploadService.class)
                    .putExtra("accountName", "parent@example.com").putExtra("obfuscatedGaiaId", "child7")
                    .putExtra("receiverId", 42L));

            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            Intent result = sent.get(sent.size() - 1);
            assertEquals("com.android.cts.gms.kids.avatar-upload", result.getAction());
            assertTrue(result.getBooleanExtra("success", false));
            assertEquals(42L, result.getLongExtra("receiverId", 0));
            PhotosServer.Media item = null;
            for (PhotosServer.Media kept : Servers.PHOTOS.media().values()) {
                item = kept;
            }
            assertEquals("child7", item.account);
            assertEquals("child.profile", item.name);
            assertArrayEquals(bytes, item.bytes);
        } finally {
            Servers.stop();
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

    @Test
    public void avatarRequestWithCameraAndGalleryLetsTheUserChoose() {
        shadowOf(AccountManager.get(app)).addAccount(new Account("parent@example.com", "com.google"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), resolver("camera"));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(gallery, resolver("gallery"));
        FamilyCreationActivity activity = Robolectric.buildActivity(FamilyCreationActivity.class,
                new Intent().putExtra("accountName", "parent@example.com")).setup().get();
        activity.setCallback(new Callback() {
            @Override public void onSuccess() {}
            @Override public void onFailure() {}
        });
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("intentChooser"));
    }

    private static ResolveInfo resolver(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}
