/*
 * Parcelable reply holding resource ids. The set is stored as a List for parceling, and
 * ResourceIdSetCallback turns it back into a HashSet.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OnResourceIdSetResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnResourceIdSetResponseCreator();
    final int versionCode;
    final List resourceIds;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnResourceIdSetResponseCreator.writeToParcel(this, dest);
    }

    OnResourceIdSetResponse(int versionCode, List resourceIds) {
        this.versionCode = versionCode;
        this.resourceIds = resourceIds;
    }

    public OnResourceIdSetResponse(Set idSet) {
        // Copies the set into a new ArrayList, so later changes to idSet do not reach this
        // response. Order follows the set's iteration order, and a null set throws
        // NullPointerException.
        this(1, new ArrayList(idSet));
    }
}
