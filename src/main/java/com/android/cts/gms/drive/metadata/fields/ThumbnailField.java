/*
 * Sends a bitmap thumbnail on an outgoing File but never reads one back from an entry. writeToFile
 * takes the bitmap from a BitmapTeleporter and compresses it with the inherited compressBitmap. It
 * stores the bytes and the matching mime type in a nested Thumbnail object. The compression format
 * depends on the platform version.
 */
package com.android.cts.gms.drive.metadata.fields;

import android.graphics.Bitmap;
import android.os.Build;

import com.android.cts.gms.common.data.BitmapTeleporter;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class ThumbnailField extends AdTrackingInfo {

    ThumbnailField(FieldType type) {
        super(type, false, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        // Always null, whatever the entry holds, so no thumbnail is read from an entry.
        return null;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* Nop */ }

    @Override
    protected final void writeToFile(File apiFile, Object value) {
        BitmapTeleporter teleporter = (BitmapTeleporter) value;
        // The Thumbnail object and file tag 59 are set up once; later writes overwrite its data
        // and mime type.
        if (apiFile.thumbnail == null) {
            apiFile.thumbnail = new File.Thumbnail();
            apiFile.presentFields.add(59);
        }
        // ICE_CREAM_SANDWICH or newer picks WEBP, and older versions pick JPEG. The switch then
        // maps the chosen format to its mime type, e.g. WEBP gives image/webp. Any other format
        // throws IllegalArgumentException.
        Bitmap.CompressFormat format = VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH) ? Bitmap.CompressFormat.WEBP
                : Bitmap.CompressFormat.JPEG;
        apiFile.thumbnail.data = compressBitmap(teleporter.getBitmap(), format);
        apiFile.thumbnail.presentFields.add(2);
        String mime;
        switch (format) {
            case JPEG:
                mime = "image/jpeg";
                break;
            case PNG:
                mime = "image/png";
                break;
            case WEBP:
                mime = "image/webp";
                break;
            default:
                throw new IllegalArgumentException("Unexpected CompressFormat: " + format);
        }
        apiFile.thumbnail.mimeType = mime;
        apiFile.thumbnail.presentFields.add(3);
    }
}
