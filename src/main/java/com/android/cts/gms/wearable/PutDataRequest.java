package com.android.cts.gms.wearable;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A data item to store under a path: its URI, asset bundle and payload bytes. */
public final class PutDataRequest implements Parcelable {
    public static final Creator<PutDataRequest> CREATOR = new Creator<PutDataRequest>() {
        @Override
        public PutDataRequest createFromParcel(Parcel in) {
            // Arguments run left to right, matching the write order: URI, asset bundle, then
            // payload bytes. The class loaders let Uri and any parcelables in the bundle be found.
            return new PutDataRequest((Uri) in.readParcelable(Uri.class.getClassLoader()), in.readBundle(PutDataRequest.class.getClassLoader()), in.createByteArray());
        }

        @Override
        public PutDataRequest[] newArray(int size) {
            return new PutDataRequest[size];
        }
    };

    public final Uri uri;
    public final Bundle assets;
    public final byte[] data;

    public PutDataRequest(Uri uri, Bundle assets, byte[] data) {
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
        out.writeParcelable(uri, flags);
        out.writeBundle(assets);
        out.writeByteArray(data);
    }
}
