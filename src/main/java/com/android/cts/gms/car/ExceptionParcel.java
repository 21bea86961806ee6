package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/** An error of a projected activity, sent as a parcel (its contents are not read here). */
public class ExceptionParcel implements Parcelable {
    public static final Parcelable.Creator<ExceptionParcel> CREATOR = new Parcelable.Creator<ExceptionParcel>() {
        @Override
        public ExceptionParcel createFromParcel(Parcel parcel) {
            // Nothing is read, to match writeToParcel, which writes nothing; a field added to one
            // needs the other.
            return new ExceptionParcel();
        }

        @Override
        public ExceptionParcel[] newArray(int size) {
            return new ExceptionParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {}
}
