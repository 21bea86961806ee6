package com.android.cts.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

/** A binary blob attached to a data item: its bytes, or the digest that names them once stored. */
public final class Asset implements Parcelable {
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the bytes are read before the digest,
            // matching writeToParcel.
            return new Asset(in.createByteArray(), in.readString());
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    public final byte[] data;
    public final String digest;

    public Asset(byte[] data, String digest) {
        this.data = data;
        this.digest = digest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Either field may be null; both calls write a null marker that reads back as null.
        out.writeByteArray(data);
        out.writeString(digest);
    }
}
