/*
 * Holds one accepted transition as a from-state filter and a to-state filter plus a version, and
 * TransitionFilterImpl accepts a state change when both filters match. Parceling goes through
 * InclusionCreator, which writes the three fields under ids 1 to 3.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class TransitionFilterImpl$Inclusion implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new InclusionCreator();
    final TransitionFilterImpl$StateFilter fromFilter;
    final int version;
    final TransitionFilterImpl$StateFilter toFilter;

    TransitionFilterImpl$Inclusion(int version, TransitionFilterImpl$StateFilter fromFilter, TransitionFilterImpl$StateFilter toFilter) {
        this.version = version;
        this.fromFilter = fromFilter;
        this.toFilter = toFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InclusionCreator.write(this, parcel, flags);
    }
}
