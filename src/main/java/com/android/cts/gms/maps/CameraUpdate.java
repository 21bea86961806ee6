package com.android.cts.gms.maps;

import com.android.cts.gms.maps.model.internal.CameraUpdateParcelable;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * A camera move made by CameraUpdateFactory: the update the factory delegate wrapped.
 */
public final class CameraUpdate {
    final CameraUpdateParcelable parcelable;

    CameraUpdate(IObjectWrapper wrapper) {
        // A wrapper holding anything but a CameraUpdateParcelable fails here with
        // ClassCastException.
        this.parcelable = (CameraUpdateParcelable) ObjectWrapper2.unwrap(wrapper);
    }
}
