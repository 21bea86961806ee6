/*
 * Parcelable creator for PhotosListPreference.SavedState that rebuilds one instance from a Parcel
 * through its Parcel constructor and allocates typed arrays of the requested size.
 */
package com.android.cts.gms.photos;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotosSavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new PhotosListPreference.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhotosListPreference.SavedState[size];
    }
}
