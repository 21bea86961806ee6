/*
 * Rebuilds a CriterionSetImpl by reading the criteria with readList, which resolves each
 * criterion's class through this package's class loader, then wraps the list in a new set;
 * newArray returns a typed array.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class CriterionSetImplCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        List criteria = new ArrayList();
        parcel.readList(criteria, getClass().getClassLoader());
        return new CriterionSetImpl(criteria);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CriterionSetImpl[size];
    }

}
