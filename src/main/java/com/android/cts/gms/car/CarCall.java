package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/** A phone call as the car sees it, sent as a parcel (its contents are not read here). */
public class CarCall implements Parcelable {
    public static final Parcelable.Creator<CarCall> CREATOR = new Parcelable.Creator<CarCall>() {
        @Override
        public CarCall createFromParcel(Parcel parcel) {
            // Reads nothing, just as writeToParcel writes nothing. A field added later must be
            // written and read in the same order.
            return new CarCall();
        }

        @Override
        public CarCall[] newArray(int size) {
            return new CarCall[size];
        }
    };

    /** The details of a call, sent as a parcel (its contents are not read here). */
    public static class Details implements Parcelable {
        public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
            @Override
            public Details createFromParcel(Parcel parcel) {
                // Empty on both sides, like CarCall.
                return new Details();
            }

            @Override
            public Details[] newArray(int size) {
                return new Details[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {}
}
