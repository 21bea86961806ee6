package com.android.cts.gms.maps;

import android.os.Parcel;
import com.android.cts.gms.maps.internal.BooleanByteConverter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;

/**
 * The options a street view panorama is created with.
 */
public final class StreetViewPanoramaOptions implements SafeParcelable {
    /**
     * writeToParcel hands off to StreetViewPanoramaOptionsCreator, which holds the parcel layout
     * for these fields.
     */
    public static final StreetViewPanoramaOptionsCreator CREATOR = new StreetViewPanoramaOptionsCreator();

    final int versionCode;
    public StreetViewPanoramaCamera camera;
    public String panoramaId;
    public LatLng position;
    /**
     * An Integer so that an unset radius stays null, like the Boolean options.
     */
    public Integer radius;
    public Boolean panningGesturesEnabled;
    public Boolean zoomGesturesEnabled;
    public Boolean userNavigationEnabled;
    public Boolean streetNamesEnabled;
    public Boolean compassEnabled;

    /**
     * Each byte is -1 for unset, 0 for false and 1 for true; any other byte reads as unset, so its
     * field becomes null. Camera, id, position and radius are kept as given.
     */
    StreetViewPanoramaOptions(int versionCode, StreetViewPanoramaCamera camera, String panoramaId, LatLng position, Integer radius, byte panningGesturesEnabled, byte zoomGesturesEnabled, byte userNavigationEnabled, byte streetNamesEnabled, byte compassEnabled) {
        this.versionCode = versionCode;
        this.camera = camera;
        this.panoramaId = panoramaId;
        this.position = position;
        this.radius = radius;
        this.panningGesturesEnabled = BooleanByteConverter.toBoolean(panningGesturesEnabled);
        this.zoomGesturesEnabled = BooleanByteConverter.toBoolean(zoomGesturesEnabled);
        this.userNavigationEnabled = BooleanByteConverter.toBoolean(userNavigationEnabled);
        this.streetNamesEnabled = BooleanByteConverter.toBoolean(streetNamesEnabled);
        this.compassEnabled = BooleanByteConverter.toBoolean(compassEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StreetViewPanoramaOptionsCreator.writeStreetViewPanoramaOptions(this, parcel, flags);
    }
}
