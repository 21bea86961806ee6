/*
 * Names a bitmap by a filesystem path and decodes it with BitmapFactory.decodeFile, ignoring the
 * context. The path string alone is the identity for equals, hashCode and toString.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class PathBitmapDescriptor extends BitmapDescriptor {
    private final String path;

    private PathBitmapDescriptor(String path) {
        super((byte) 0);
        this.path = (String) com.android.cts.gms.common.internal.cg.a((Object) path, "null file name");
    }

    PathBitmapDescriptor(String path, byte b) {
        this(path);
    }

    @Override
    public final Bitmap decode(Context context) {
        // decodeFile returns null when the file is missing or not an image, so decode can return
        // null.
        return BitmapFactory.decodeFile(this.path);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PathBitmapDescriptor)) {
            return false;
        }
        return this.path.equals(((PathBitmapDescriptor) o).path);
    }

    @Override
    public final int hashCode() {
        return com.android.cts.gms.common.internal.ce.a(new Object[]{this.path});
    }

    @Override
    public final String toString() {
        return com.android.cts.gms.common.internal.ce.a(this).a("path", this.path).toString();
    }
}
