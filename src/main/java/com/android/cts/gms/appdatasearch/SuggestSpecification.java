package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The options of a suggest call; no caller reads a field, so only the version travels.
 */
public class SuggestSpecification implements SafeParcelable {
    public static final SuggestSpecificationCreator CREATOR = new SuggestSpecificationCreator();
    final int versionCode;

    /**
     * New specifications carry version 1. The reader restores whatever version it received.
     */
    public SuggestSpecification() {
        this(1);
    }

    /**
     * Used by the creator with the version taken from the parcel.
     */
    SuggestSpecification(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SuggestSpecificationCreator.writeSuggestSpecification(this, parcel, flags);
    }
}
