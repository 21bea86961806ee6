/*
 * Rebuilds a NavigationPathElement from a Parcel. The first CriterionSet read becomes the
 * element's criterion set through its constructor, and the second is assigned to parentSet. The
 * reads are positional, so swapping them would mix up the two sets.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

final class NavigationPathElementCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        CriterionSet criterionSet = parcel.readParcelable(CriterionSet.class.getClassLoader());
        NavigationPathElement element = new NavigationPathElement(criterionSet);
        element.parentSet = parcel.readParcelable(CriterionSet.class.getClassLoader());
        return element;
    }

    @Override
    public final Object[] newArray(int size) {
        return new NavigationPathElement[size];
    }

}
