/*
 * Parcelable creator for ChildrenOfCollectionCriterion: createFromParcel passes a dummy byte to
 * reach the package-private Parcel constructor, and newArray returns a typed array.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

final class ChildrenOfCollectionCriterionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChildrenOfCollectionCriterion(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChildrenOfCollectionCriterion[size];
    }

}
