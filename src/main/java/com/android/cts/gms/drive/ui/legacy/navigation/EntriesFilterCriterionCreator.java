/*
 * Parcelable creator for EntriesFilterCriterion: it passes a dummy byte to reach the
 * package-private constructor that reads the Parcel, and newArray returns a typed array.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

final class EntriesFilterCriterionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EntriesFilterCriterion(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EntriesFilterCriterion[size];
    }

}
