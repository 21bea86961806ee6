package com.android.cts.gms.maps;

import android.os.Parcel;
import com.android.cts.gms.maps.internal.BooleanByteConverter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.maps.model.CameraPosition;

/**
 * The options a map is created with.
 */
public final class GoogleMapOptions implements SafeParcelable {
    /**
     * writeToParcel hands off to GoogleMapOptionsCreator, which holds the parcel layout for these
     * fields.
     */
    public static final GoogleMapOptionsCreator CREATOR = new GoogleMapOptionsCreator();

    final int versionCode;
    /**
     * Each Boolean option is null when unset, which is byte -1 in the parcel.
     */
    public Boolean compassEnabled;
    public Boolean rotateGesturesEnabled;
    /**
     * mapType is a plain int and always has a value; createFromAttributes defaults it to 1.
     */
    public int mapType;
    public CameraPosition camera;
    public Boolean scrollGesturesEnabled;
    public Boolean tiltGesturesEnabled;
    public Boolean zoomControlsEnabled;
    public Boolean zoomGesturesEnabled;
    public Boolean liteMode;
    public Boolean mapToolbarEnabled;
    public Boolean myLocationButtonEnabled;
    public Boolean trafficEnabled;

    /**
     * Each byte is -1 for unset, 0 for false and 1 for true; any other byte also reads as unset,
     * so its field becomes null.
     */
    GoogleMapOptions(int versionCode, byte compassEnabled, byte rotateGesturesEnabled, int mapType, CameraPosition camera, byte scrollGesturesEnabled, byte tiltGesturesEnabled, byte zoomControlsEnabled, byte zoomGesturesEnabled, byte liteMode, byte mapToolbarEnabled, byte myLocationButtonEnabled, byte trafficEnabled) {
        this.versionCode = versionCode;
        this.compassEnabled = BooleanByteConverter.toBoolean(compassEnabled);
        this.rotateGesturesEnabled = BooleanByteConverter.toBoolean(rotateGesturesEnabled);
        this.mapType = mapType;
        this.camera = camera;
        this.scrollGesturesEnabled = BooleanByteConverter.toBoolean(scrollGesturesEnabled);
        this.tiltGesturesEnabled = BooleanByteConverter.toBoolean(tiltGesturesEnabled);
        this.zoomControlsEnabled = BooleanByteConverter.toBoolean(zoomControlsEnabled);
        this.zoomGesturesEnabled = BooleanByteConverter.toBoolean(zoomGesturesEnabled);
        this.liteMode = BooleanByteConverter.toBoolean(liteMode);
        this.mapToolbarEnabled = BooleanByteConverter.toBoolean(mapToolbarEnabled);
        this.myLocationButtonEnabled = BooleanByteConverter.toBoolean(myLocationButtonEnabled);
        this.trafficEnabled = BooleanByteConverter.toBoolean(trafficEnabled);
    }

    /**
     * The options a layout gives a map view: its map type (attribute mapType of the app's own
     * namespace, normal by default); the other options stay unset.
     */
    public static GoogleMapOptions createFromAttributes(android.content.Context context,
            android.util.AttributeSet attrs) {
        // No attributes give no options at all, not a default set.
        if (attrs == null) {
            return null;
        }
        // res-auto stands for the app's own package namespace. A missing attribute gives 1.
        int mapType = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto",
                "mapType", 1);
        // Version 1, no camera, and -1 for every boolean so that each reads back as null.
        return new GoogleMapOptions(1, (byte) -1, (byte) -1, mapType, null, (byte) -1, (byte) -1,
                (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GoogleMapOptionsCreator.writeGoogleMapOptions(this, parcel, flags);
    }
}
