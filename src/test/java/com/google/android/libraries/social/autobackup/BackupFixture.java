package com.google.android.libraries.social.autobackup;

import com.android.cts.gms.host.Servers;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** A device with a backup account, a media store holding images, and the photos server's URL. */
public final class BackupFixture {
    /** The device's media store: images on the external volume, one file each, in folders. */
    public static class MediaStore extends ContentProvider {
        /**
         * Image i (from 0) has _id i + 1. Its folder is at the same index in folders.
         */
        static final List<File> images = new ArrayList<>();
        /** Each image's folder (bucket) name; its bucket id is the name's hash. */
        public static final List<String> folders = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the images table is served. Any other path gets an empty cursor with the
            // asked-for columns.
            if (uri.getPath().equals("/external/images/media")) {
                // args[0] is the last _id already seen, and only later rows are returned. With two
                // images, "0" yields ids 1 and 2, and "2" yields none. A null or non-numeric
                // args[0] throws.
                for (int id = Integer.parseInt(args[0]) + 1; id <= images.size(); id++) {
                    String folder = folders.get(id - 1);
                    MatrixCursor.RowBuilder row = cursor.newRow();
                    // Adding by column name fills only the columns in the caller's projection. The
                    // others are dropped.
                    row.add("_id", id).add("_data", images.get(id - 1).getPath())
                            .add("bucket_id", folder.hashCode()).add("bucket_display_name", folder);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The store is read-only: writes change nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Makes the account the backup account and the store hold the images. */
    public static void setUp(Context context, String account, String uploadUrl, String... images)
            throws IOException {
        ((AccountStore) Binder.get(context, AccountStore.class)).getAccountEditor(0)
                .withString("account_name", account)
                .subAccountEditor(AutoBackupState.NAMESPACE).withBoolean("enabled", true).commit();
        // The lists are static and outlive a test, so they are emptied before being filled.
        MediaStore.images.clear();
        MediaStore.folders.clear();
        for (String image : images) {
            File file = File.createTempFile("IMG", ".jpg");
            Files.write(file.toPath(), image.getBytes());
            // This is added before the stream is registered, so size() then equals this image's
            // _id: 1 for the first, 2 for the second.
            MediaStore.images.add(file);
            MediaStore.folders.add("Camera");
            // The store's content of each image is its file.
            Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + MediaStore.images.size()),
                    () -> new ByteArrayInputStream(image.getBytes()));
        }
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // The sync reads its upload target from this setting.
        Servers.setting("photos:upload_url", uploadUrl);
    }
}
