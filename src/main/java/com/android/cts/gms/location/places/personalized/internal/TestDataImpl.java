package com.android.cts.gms.location.places.personalized.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Test data the personalized places server keeps on a place for an account: one text.
 * PlacesProtoConverter builds it from a user data item of kind 1 with a().
 */
public final class TestDataImpl implements Parcelable {
    public static final Parcelable.Creator<TestDataImpl> CREATOR = new Parcelable.Creator<TestDataImpl>() {
        @Override
        public TestDataImpl createFromParcel(Parcel parcel) {
            return new TestDataImpl(parcel.readString());
        }

        @Override
        public TestDataImpl[] newArray(int size) {
            return new TestDataImpl[size];
        }
    };

    public final String text;

    private TestDataImpl(String text) {
        this.text = text;
    }

    public static TestDataImpl a(String text) {
        return new TestDataImpl(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
