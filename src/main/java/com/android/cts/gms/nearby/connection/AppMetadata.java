/*
 * Holds the list of AppIdentifier entries for an application as a Parcelable whose wire layout
 * lives in AppMetadataCreator. The creator rebuilds instances through the package-private
 * constructor, so both construction paths run the same not-null and size checks.
 */
package com.android.cts.gms.nearby.connection;

import android.os.Parcel;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public final class AppMetadata implements SafeParcelable {
    public static final AppMetadataCreator CREATOR = new AppMetadataCreator();
    public final List identifiers;
    final int version;

    public AppMetadata(List identifiers) {
        this(1, identifiers);
    }

    AppMetadata(int version, List identifiers) {
        this.version = version;
        this.identifiers = Preconditions.checkNotNull(identifiers, "Must specify application identifiers");
        // The size check runs after the null check because it calls size() on the list.
        Preconditions.checkSize(identifiers.size(), "Application identifiers cannot be empty");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        AppMetadataCreator.writeAppMetadata(this, dest);
    }
}
