package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Describes count values removed at index of a collaborative list.
 */
public class ValuesRemovedDetails
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ValuesRemovedDetailsCreator();
    final int versionCode;
    final int index;
    final int count;
    final int position;
    final String referenceIndex;
    final int valueType;

    /**
     * Values are stored as given; index and count get no range checks.
     */
    ValuesRemovedDetails(int versionCode, int index, int count, int position, String referenceIndex, int valueType) {
        this.versionCode = versionCode;
        this.index = index;
        this.count = count;
        this.position = position;
        this.referenceIndex = referenceIndex;
        this.valueType = valueType;
    }

    @Override
    public int describeContents() {
        // The fields are ints and a String, none a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field layout lives in ValuesRemovedDetailsCreator; a field added here must be
        // written there too.
        ValuesRemovedDetailsCreator.writeToParcel(this, dest);
    }
}
