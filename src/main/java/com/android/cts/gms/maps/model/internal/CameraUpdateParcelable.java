package com.android.cts.gms.maps.model.internal;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A camera update sent across the binder: its type and parameters.
 */
public final class CameraUpdateParcelable implements SafeParcelable {
    public static final CameraUpdateParcelableCreator CREATOR = new CameraUpdateParcelableCreator();

    final int versionCode;
    public int type;
    public android.os.Bundle params;

    CameraUpdateParcelable(int versionCode, int type, android.os.Bundle params) {
        this.versionCode = versionCode;
        this.type = type;
        this.params = params;
    }

    /**
     * Public callers always get version 1. The package-private constructor keeps whatever version
     * it is given.
     */
    public CameraUpdateParcelable(int type, android.os.Bundle params) {
        this(1, type, params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field layout lives in the creator class, which is also this type's CREATOR.
        CameraUpdateParcelableCreator.writeCameraUpdate(this, parcel);
    }
}
