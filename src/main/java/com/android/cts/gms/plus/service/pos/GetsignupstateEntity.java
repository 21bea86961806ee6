package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in SignUpStateEntityCreator. */
public class GetsignupstateEntity implements Parcelable {
    /**
     * Parcel readers find this class through CREATOR. SignUpStateEntityCreator fixes both reading
     * and writing.
     */
    public static final SignUpStateEntityCreator CREATOR = new SignUpStateEntityCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String stringField2;
    public final String stringField3;
    public final String stringField5;
    public final boolean booleanField6;

    /**
     * fieldIds is stored by reference, so later changes to the set alter what writeToParcel emits.
     */
    public GetsignupstateEntity(Set fieldIds, int versionCode, String stringField2, String stringField3, String stringField5, boolean booleanField6) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.stringField5 = stringField5;
        this.booleanField6 = booleanField6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are dropped because the writer takes only the entity and parcel.
        SignUpStateEntityCreator.writeToParcel(this, dest);
    }
}
