/*
 * Reads the kind string and returns the shared instance registered for it, failing through
 * forKind's check when the kind is unknown; newArray returns a typed array.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleCriterionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return SimpleCriterion.forKind(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SimpleCriterion[size];
    }

}
