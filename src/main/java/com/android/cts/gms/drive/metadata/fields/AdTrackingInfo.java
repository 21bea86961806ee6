package com.android.cts.gms.drive.metadata.fields;

import android.graphics.Bitmap;
import android.util.Base64;

import com.android.cts.gms.drive.metadata.FieldType;

import java.io.ByteArrayOutputStream;

/**
 * A field whose value is an image: it is sent to the Drive server compressed and encoded as text.
 */
abstract class AdTrackingInfo extends BaseField {
    /** The compression quality of a sent image, 0 to 100. */
    static final int QUALITY = 90;

    AdTrackingInfo(FieldType type, boolean stored, String jsonKey) {
        super(type, stored, jsonKey);
    }

    /** The bitmap compressed in that format, as URL-safe Base64 without line breaks. */
    protected final String compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality; 90 applies to lossy formats such as JPEG.
        bitmap.compress(format, QUALITY, out);
        // Padding is kept: 4 bytes give 8 characters ending in ==.
        return Base64.encodeToString(out.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
