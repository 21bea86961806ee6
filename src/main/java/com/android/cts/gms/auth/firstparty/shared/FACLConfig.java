package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that FACLConfigCreator reads and writes, one field per id.
 */
public final class FACLConfig implements SafeParcelable {
    public static final FACLConfigCreator CREATOR = new FACLConfigCreator();
    final int versionCode;
    public final boolean allCirclesVisible;
    public final String visibleEdges;
    public final boolean allContactsVisible;
    public final boolean showCircles;
    public final boolean showContacts;
    public final boolean hasShowCircles;

    /**
     * Takes the version read from a parcel; the public constructor fixes it at 1.
     */
    FACLConfig(int versionCode, boolean allCirclesVisible, String visibleEdges, boolean allContactsVisible, boolean showCircles, boolean showContacts, boolean hasShowCircles) {
        this.versionCode = versionCode;
        this.allCirclesVisible = allCirclesVisible;
        this.visibleEdges = visibleEdges;
        this.allContactsVisible = allContactsVisible;
        this.showCircles = showCircles;
        this.showContacts = showContacts;
        this.hasShowCircles = hasShowCircles;
    }

    /**
     * New configs always carry version 1.
     */
    public FACLConfig(boolean allCirclesVisible, String visibleEdges, boolean allContactsVisible, boolean showCircles, boolean showContacts, boolean hasShowCircles) {
        this(1, allCirclesVisible, visibleEdges, allContactsVisible, showCircles, showContacts, hasShowCircles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FACLConfigCreator.writeToParcel(this, parcel);
    }
}
