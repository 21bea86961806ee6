/*
 * Wraps one application identifier string as a Parcelable so it can be passed between processes.
 * Writing goes through AppIdentifierCreator, which also rebuilds instances from a parcel through
 * the package-private two-argument constructor.
 */
package com.android.cts.gms.nearby.connection;

import android.os.Parcel;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class AppIdentifier implements SafeParcelable {
    public static final AppIdentifierCreator CREATOR = new AppIdentifierCreator();
    public final String identifier;
    final int version;

    public AppIdentifier(String identifier) {
        // Public callers always get version 1; only the creator passes a version read from a
        // parcel.
        this(1, identifier);
    }

    AppIdentifier(int version, String identifier) {
        this.version = version;
        this.identifier = Preconditions.checkString(identifier, "Missing application identifier value");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        AppIdentifierCreator.write(this, dest);
    }
}
