/*
 * Names a bitmap by a file in the app's private files directory and decodes it through
 * Context.openFileInput. The file name alone is the identity for equals, hashCode and toString.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileBitmapDescriptor extends BitmapDescriptor {
    private final String fileName;

    private FileBitmapDescriptor(String fileName) {
        super((byte) 0);
        this.fileName = (String) com.android.cts.gms.common.internal.cg.a((Object) fileName, "null file name");
    }

    FileBitmapDescriptor(String fileName, byte b) {
        this(fileName);
    }

    @Override
    public final Bitmap decode(Context context) {
        InputStream inputStream;
        try {
            // A missing file makes decode return null instead of throwing.
            inputStream = context.openFileInput(this.fileName);
        } catch (FileNotFoundException e) {
            return null;
        }
        try {
            // decodeStream also gives null for bytes that are not an image.
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                // Closing in finally frees the file on every path; close errors are dropped so
                // they cannot mask the result.
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileBitmapDescriptor)) {
            return false;
        }
        return this.fileName.equals(((FileBitmapDescriptor) o).fileName);
    }

    @Override
    public final int hashCode() {
        return com.android.cts.gms.common.internal.ce.a(new Object[]{this.fileName});
    }

    @Override
    public final String toString() {
        return com.android.cts.gms.common.internal.ce.a(this).a("file", this.fileName).toString();
    }
}
