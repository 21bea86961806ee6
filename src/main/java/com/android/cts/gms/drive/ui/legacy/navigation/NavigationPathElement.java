package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of the navigation path: the criteria of the list shown there, and those of the step
 * it was reached from. It is parceled as its criteria, then the parent's.
 */
public final class NavigationPathElement implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NavigationPathElementCreator();

    public final CriterionSet criterionSet;
    /** The list's scroll state when it was left, restored when the list shows this step again. */
    public Parcelable listState;
    /**
     * The constructor leaves it null; writeParcelable writes a null entry for it then.
     */
    CriterionSet parentSet;

    NavigationPathElement(CriterionSet criterionSet) {
        this.criterionSet = criterionSet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written criteria first, then parent; a reader must keep that order. listState is not
        // parceled, so a restored step has no scroll state.
        dest.writeParcelable(criterionSet, flags);
        dest.writeParcelable(parentSet, flags);
    }
}
