package com.android.cts.gms.location.internal;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A LocationRequest as the provider keeps it, with what the platform adds: c is the request, e a
 * tag naming who asks, d and f two flags the caller sets, g the clients it is made for.
 */
public final class LocationRequestInternal implements SafeParcelable {
    public static final LocationRequestInternalCreator CREATOR = new LocationRequestInternalCreator();

    final int versionCode;
    public LocationRequest c;
    public boolean d;
    public String e;
    public boolean f;
    public List g;

    LocationRequestInternal(int versionCode, LocationRequest c, boolean d, String e, boolean f,
            List g) {
        this.versionCode = versionCode;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /**
     * With no tag, e stays null and toString omits the " tag=" part.
     */
    public static LocationRequestInternal a(LocationRequest request) {
        return a(null, request);
    }

    public static LocationRequestInternal a(String tag, LocationRequest request) {
        // Version 1, d false, f true and an empty g. The values of d, f and g match what
        // fromParcel assumes when those fields are missing.
        return new LocationRequestInternal(1, request, false, tag, true, Collections.emptyList());
    }

    /**
     * fromRequest and create both return the same thing as a(request).
     */
    public static LocationRequestInternal fromRequest(LocationRequest request) {
        return a(request);
    }

    public static LocationRequestInternal create(LocationRequest request) {
        return a(request);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        LocationRequestInternalCreator.writeLocationRequestInternal(this, parcel, flags);
    }

    @Override
    public final String toString() {
        // Example: a null e and an empty g give "<request> d=false f=true clients=[]".
        return c + (e != null ? " tag=" + e : "") + " d=" + d + " f=" + f + " clients=" + g;
    }
}
