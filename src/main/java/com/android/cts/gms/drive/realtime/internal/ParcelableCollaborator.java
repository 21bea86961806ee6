package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A collaborator of a realtime document, as the service reports it.
 */
public class ParcelableCollaborator
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCollaboratorCreator();
    final int versionCode;
    public final boolean flagField2;
    public final boolean flagField3;
    public final String stringField4;
    public final String stringField5;
    public final String stringField6;
    public final String stringField7;
    public final String stringField8;

    /**
     * All fields are final, so an instance never changes once built; the strings may be null.
     */
    ParcelableCollaborator(int versionCode, boolean flagField2, boolean flagField3, String stringField4, String stringField5, String stringField6, String stringField7, String stringField8) {
        this.versionCode = versionCode;
        this.flagField2 = flagField2;
        this.flagField3 = flagField3;
        this.stringField4 = stringField4;
        this.stringField5 = stringField5;
        this.stringField6 = stringField6;
        this.stringField7 = stringField7;
        this.stringField8 = stringField8;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so this is always 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed to the creator, so they cannot change what is written.
        ParcelableCollaboratorCreator.writeToParcel(this, dest);
    }
}
