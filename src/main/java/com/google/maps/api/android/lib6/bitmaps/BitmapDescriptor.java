/*
 * Abstract source of a marker bitmap, with static factories for each kind of source and a shared
 * default marker. Each subclass implements decode to produce a Bitmap from its own source.
 * Descriptors coming back across the wrapper boundary pass through unwrap or fromRemote, which
 * substitute DEFAULT_MARKER for null.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.cts.gms.maps.ab;
import com.android.cts.gms.maps.model.a_2;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

public abstract class BitmapDescriptor {
    /**
     * One shared instance, so defaultMarker, the null cases of unwrap and fromRemote, and
     * hueShifted's base all refer to the same object.
     */
    private static final ResourceIdDescriptor DEFAULT_MARKER = new ResourceIdDescriptor(ab.G, (byte) 0);

    public abstract Bitmap decode(Context context);

    /**
     * Both constructors are non-public, so only classes in this package can extend the type.
     */
    private BitmapDescriptor() {
    }

    BitmapDescriptor(byte b) {
        this();
    }

    static BitmapDescriptor unwrap(IObjectWrapper obj) {
        if (obj == null) {
            return DEFAULT_MARKER;
        }
        // The unwrapped object is cast, so anything that is not a BitmapDescriptor fails with
        // ClassCastException.
        return (BitmapDescriptor) ObjectWrapper2.unwrap(obj);
    }

    static BitmapDescriptor fromRemote(a_2 remote) {
        if (remote == null) {
            return DEFAULT_MARKER;
        }
        return unwrap(remote.a());
    }

    public static AssetBitmapDescriptor fromAsset(String assetName) {
        return new AssetBitmapDescriptor(assetName, (byte) 0);
    }

    /**
     * Always tints the default marker; the hue range is checked in the HueBitmapDescriptor
     * constructor.
     */
    public static HueBitmapDescriptor hueShifted(float hueShiftDegrees) {
        return new HueBitmapDescriptor(DEFAULT_MARKER, hueShiftDegrees);
    }

    public static BitmapObjectDescriptor fromBitmap(Bitmap image) {
        return new BitmapObjectDescriptor(image, (byte) 0);
    }

    public static ResourceIdDescriptor defaultMarker() {
        return DEFAULT_MARKER;
    }

    public static AppResourceBitmapDescriptor fromAppResource(int resourceId) {
        return new AppResourceBitmapDescriptor(resourceId, (byte) 0);
    }

    public static FileBitmapDescriptor fromFile(String fileName) {
        return new FileBitmapDescriptor(fileName, (byte) 0);
    }

    /**
     * Unlike fromAppResource, the result decodes through ClientAppContext.getResources(), and the
     * two kinds never compare equal even with the same id.
     */
    public static ResourceIdDescriptor fromResource(int resourceId) {
        return new ResourceIdDescriptor(resourceId, (byte) 0);
    }

    public static PathBitmapDescriptor fromPath(String pathname) {
        return new PathBitmapDescriptor(pathname, (byte) 0);
    }
}
