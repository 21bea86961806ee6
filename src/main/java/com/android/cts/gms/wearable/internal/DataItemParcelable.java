package com.android.cts.gms.wearable.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A stored data item as the service hands it back: its URI, asset bundle and payload bytes. */
public final class DataItemParcelable implements Parcelable {
    public static final Creator<DataItemParcelable> CREATOR = new Creator<DataItemParcelable>() {
        @Override
        public DataItemParcelable createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in the order uri, bundle,
            // bytes. This must stay in step with writeToParcel.
            return new DataItemParcelable((Uri) in.readParcelable(Uri.class.getClassLoader()), in.readBundle(DataItemParcelable.class.getClassLoader()), in.createByteArray());
        }

        @Override
        public DataItemParcelable[] newArray(int size) {
            return new DataItemParcelable[size];
        }
    };

    public final Uri uri;
    public final Bundle assets;
    /**
     * Kept as given, not copied; the caller's array is shared.
     */
    public final byte[] data;

    public DataItemParcelable(Uri uri, Bundle assets, byte[] data) {
        this.uri = uri;
        this.assets = assets;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order, uri then bundle then bytes, is the order the creator reads.
        out.writeParcelable(uri, flags);
        out.writeBundle(assets);
        out.writeByteArray(data);
    }
}
