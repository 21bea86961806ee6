package com.android.cts.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegateStub;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorParcelable;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * The creator's bitmap descriptor factory: each image is described (kind and source) for the
 * renderer, which loads it when it draws.
 */
final class BitmapDescriptorFactoryImpl extends BitmapDescriptorFactoryDelegateStub {
    static final byte DEFAULT_MARKER = 1;
    static final byte HUE = 2;
    static final byte ASSET = 3;
    static final byte FILE = 4;
    static final byte PATH = 5;
    static final byte RESOURCE = 6;
    static final byte BITMAP = 7;

    private static IObjectWrapper describe(byte type, String key, Object value, Bitmap bitmap) {
        Bundle params = new Bundle();
        if (value instanceof String) {
            params.putString(key, (String) value);
        } else if (value instanceof Integer) {
            params.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            params.putFloat(key, (Float) value);
        }
        return ObjectWrapper2.wrap(new BitmapDescriptorParcelable(type, params, bitmap));
    }

    @Override
    public IObjectWrapper defaultMarker() {
        return describe(DEFAULT_MARKER, null, null, null);
    }

    @Override
    public IObjectWrapper defaultMarkerHue(float hue) {
        if (hue < 0.0F || hue >= 360.0F) {
            throw new IllegalArgumentException("Hue must be in [0, 360): " + hue);
        }
        return describe(HUE, "hue", hue, null);
    }

    @Override
    public IObjectWrapper fromAsset(String asset) {
        return describe(ASSET, "asset", asset, null);
    }

    @Override
    public IObjectWrapper fromBitmap(Bitmap bitmap) {
        return describe(BITMAP, null, null, bitmap);
    }

    @Override
    public IObjectWrapper fromFile(String file) {
        return describe(FILE, "file", file, null);
    }

    @Override
    public IObjectWrapper fromPath(String path) {
        return describe(PATH, "path", path, null);
    }

    @Override
    public IObjectWrapper fromResource(int resourceId) {
        return describe(RESOURCE, "resourceId", resourceId, null);
    }
}
