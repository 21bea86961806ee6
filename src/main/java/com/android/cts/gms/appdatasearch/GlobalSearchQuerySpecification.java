package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The options of a global search query; no caller reads a field, so only the version travels.
 */
public class GlobalSearchQuerySpecification implements SafeParcelable {
    public static final GlobalSearchQuerySpecificationCreator CREATOR = new GlobalSearchQuerySpecificationCreator();
    final int versionCode;

    public GlobalSearchQuerySpecification() {
        this(1);
    }

    GlobalSearchQuerySpecification(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GlobalSearchQuerySpecificationCreator.writeGlobalSearchQuerySpecification(this, parcel, flags);
    }
}
