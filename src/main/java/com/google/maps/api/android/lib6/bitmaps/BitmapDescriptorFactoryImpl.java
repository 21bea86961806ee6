/*
 * Exposes the descriptor factories to remote callers: each method builds a BitmapDescriptor and
 * returns it wrapped by ObjectWrapper2, which BitmapDescriptor.unwrap reverses. No state is kept,
 * so each call makes a new descriptor except defaultMarker, which always wraps the same shared
 * instance.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegateStub;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorParcelable;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

public final class BitmapDescriptorFactoryImpl extends BitmapDescriptorFactoryDelegateStub {
    @Override
    public final IObjectWrapper defaultMarker() {
        return ObjectWrapper2.wrap(BitmapDescriptor.defaultMarker());
    }

    @Override
    public final IObjectWrapper defaultMarkerHue(float hue) {
        return ObjectWrapper2.wrap(BitmapDescriptor.hueShifted(hue));
    }

    @Override
    public final IObjectWrapper fromResource(int resourceId) {
        // An id from this entry point becomes an AppResourceBitmapDescriptor decoded from the
        // client app's resources, whereas a parcelable of type 6 becomes a ResourceIdDescriptor.
        return ObjectWrapper2.wrap(BitmapDescriptor.fromAppResource(resourceId));
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) {
        return ObjectWrapper2.wrap(BitmapDescriptor.fromBitmap(bitmap));
    }

    public final IObjectWrapper fromParcelable(BitmapDescriptorParcelable bitmapDescriptorParcelable) {
        // The type byte selects how the parcel is read: types 1 to 5 and 7 all take the bitmap
        // from c() and ignore the bundle, type 6 reads only the "resourceId" int from the bundle,
        // and any other value, such as 0 or 8, throws RuntimeException.
        byte type = bitmapDescriptorParcelable.a();
        Bundle params = bitmapDescriptorParcelable.b();
        switch (type) {
            case (byte) 1:
            case (byte) 2:
            case (byte) 3:
            case (byte) 4:
            case (byte) 5:
            case (byte) 7:
                return fromBitmap(bitmapDescriptorParcelable.c());
            case (byte) 6:
                // Bundle.getInt returns 0 when the key is absent, so a type-6 parcel without
                // "resourceId" yields a descriptor for id 0.
                return ObjectWrapper2.wrap(BitmapDescriptor.fromResource(params.getInt("resourceId")));
            default:
                throw new RuntimeException("Unknown type of BitmapDescriptor: " + type);
        }
    }

    @Override
    public final IObjectWrapper fromAsset(String assetName) {
        return ObjectWrapper2.wrap(BitmapDescriptor.fromAsset(assetName));
    }

    @Override
    public final IObjectWrapper fromFile(String fileName) {
        return ObjectWrapper2.wrap(BitmapDescriptor.fromFile(fileName));
    }

    @Override
    public final IObjectWrapper fromPath(String pathname) {
        return ObjectWrapper2.wrap(BitmapDescriptor.fromPath(pathname));
    }
}
