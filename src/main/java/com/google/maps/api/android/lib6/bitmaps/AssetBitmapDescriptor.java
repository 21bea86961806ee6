/*
 * Names a bitmap by a path inside the app's asset bundle and decodes it on demand through the
 * given Context's AssetManager. The asset name alone is the identity, so equal names give equal
 * descriptors and equal hash codes.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class AssetBitmapDescriptor extends BitmapDescriptor {
    private final String assetName;

    private AssetBitmapDescriptor(String assetName) {
        super((byte) 0);
        this.assetName = (String) com.android.cts.gms.common.internal.cg.a((Object) assetName, "null asset name");
    }

    AssetBitmapDescriptor(String assetName, byte b) {
        this(assetName);
    }

    @Override
    public final Bitmap decode(Context context) {
        InputStream inputStream;
        try {
            // If the asset cannot be opened, for example because no asset has that name, decode
            // returns null rather than throwing.
            inputStream = context.getAssets().open(this.assetName);
        } catch (IOException e) {
            return null;
        }
        try {
            // decodeStream also yields null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                // Closing in finally releases the stream on every path; a close failure is ignored
                // so it cannot replace the result.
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
        if (!(o instanceof AssetBitmapDescriptor)) {
            return false;
        }
        return this.assetName.equals(((AssetBitmapDescriptor) o).assetName);
    }

    @Override
    public final int hashCode() {
        return com.android.cts.gms.common.internal.ce.a(new Object[]{this.assetName});
    }

    @Override
    public final String toString() {
        return com.android.cts.gms.common.internal.ce.a(this).a("asset", this.assetName).toString();
    }
}
