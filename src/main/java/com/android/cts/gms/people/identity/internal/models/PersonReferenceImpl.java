package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a person; the SafeParcel layout is in PersonReferenceImplCreator. */
public class PersonReferenceImpl implements Parcelable {
    public static final PersonReferenceImplCreator CREATOR = new PersonReferenceImplCreator();

    /**
     * Ids of the fields that were present. They are kept beside the values because a default value
     * cannot show whether a field was sent.
     */
    public final java.util.Set presentFields;
    public final int versionCode;
    public final String stringField2;
    public final String stringField3;
    public final ImageReferenceImpl image;

    public PersonReferenceImpl(java.util.Set presentFields, int versionCode, String stringField2, String stringField3, ImageReferenceImpl image) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing goes through the same class as CREATOR, so the read and write layouts stay in
        // one place.
        PersonReferenceImplCreator.writeToParcel(this, dest, flags);
    }
}
