/*
 * Turns a file descriptor into a Bitmap by reading it as a stream, and returns null for a null
 * descriptor.
 */
package com.android.cts.gms.people;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.util.StreamUtil;

import java.io.Closeable;
import java.io.FileInputStream;

public final class BitmapDecoder {
    public static Bitmap decodeBitmap(ParcelFileDescriptor param) {
        if (param == null) {
            return null;
        }
        // decodeStream also returns null when the data cannot be decoded, and the finally block
        // closes the stream even if decoding throws.
        FileInputStream inputStream = new FileInputStream(param.getFileDescriptor());
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            StreamUtil.closeQuietly((Closeable) inputStream);
        }
    }
}
