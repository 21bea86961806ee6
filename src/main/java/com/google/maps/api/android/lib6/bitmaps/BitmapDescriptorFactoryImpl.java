package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.cts.gms.maps.model.internal.BitmapDescriptorParcelable;

/**
 * Server-side factory for bitmap descriptors: each method builds one descriptor and returns it
 * wrapped for the caller.
 */
public final class BitmapDescriptorFactoryImpl extends com.android.cts.gms.maps.model.internal.e_2 {
    @Override
    public final com.android.cts.gms.b.j a() {
        return com.android.cts.gms.b.n.a(BitmapDescriptor.defaultMarker());
    }

    @Override
    public final com.android.cts.gms.b.j a(float hue) {
        // The hue must lie in [0, 360); HueBitmapDescriptor rejects anything else.
        return com.android.cts.gms.b.n.a(BitmapDescriptor.hueShifted(hue));
    }

    @Override
    public final com.android.cts.gms.b.j a(int resourceId) {
        return com.android.cts.gms.b.n.a(BitmapDescriptor.fromAppResource(resourceId));
    }

    @Override
    public final com.android.cts.gms.b.j a(Bitmap bitmap) {
        return com.android.cts.gms.b.n.a(BitmapDescriptor.fromBitmap(bitmap));
    }

    public final com.android.cts.gms.b.j fromParcelable(BitmapDescriptorParcelable bitmapDescriptorParcelable) {
        // Every type code except 6 takes the same path through c(); an unlisted code, including 0,
        // throws rather than falling back to the default marker.
        byte type = bitmapDescriptorParcelable.a();
        Bundle params = bitmapDescriptorParcelable.b();
        switch (type) {
            case (byte) 1:
            case (byte) 2:
            case (byte) 3:
            case (byte) 4:
            case (byte) 5:
            case (byte) 7:
                return a(bitmapDescriptorParcelable.c());
            case (byte) 6:
                // Type 6 reads its resource id from the bundle under "resourceId", not from c().
                return com.android.cts.gms.b.n.a(BitmapDescriptor.fromResource(params.getInt("resourceId")));
            default:
                throw new RuntimeException("Unknown type of BitmapDescriptor: " + type);
        }
    }

    @Override
    public final com.android.cts.gms.b.j a(String assetName) {
        return com.android.cts.gms.b.n.a(BitmapDescriptor.fromAsset(assetName));
    }

    @Override
    public final com.android.cts.gms.b.j b(String fileName) {
        return com.android.cts.gms.b.n.a(BitmapDescriptor.fromFile(fileName));
    }

    @Override
    public final com.android.cts.gms.b.j c(String pathname) {
        return com.android.cts.gms.b.n.a(BitmapDescriptor.fromPath(pathname));
    }
}
