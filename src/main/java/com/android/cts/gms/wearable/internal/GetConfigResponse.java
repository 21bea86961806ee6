package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.android.cts.gms.wearable.ConnectionConfiguration;

/** The service's answer to a configuration query: a status code and the configuration. */
public final class GetConfigResponse implements Parcelable {
    public static final Creator<GetConfigResponse> CREATOR = new Creator<GetConfigResponse>() {
        @Override
        public GetConfigResponse createFromParcel(Parcel in) {
            // The config is read with ConnectionConfiguration's class loader. A null written by
            // writeParcelable comes back as null.
            return new GetConfigResponse(in.readInt(), (ConnectionConfiguration) in.readParcelable(ConnectionConfiguration.class.getClassLoader()));
        }

        @Override
        public GetConfigResponse[] newArray(int size) {
            return new GetConfigResponse[size];
        }
    };

    public final int statusCode;
    public final ConnectionConfiguration config;

    public GetConfigResponse(int statusCode, ConnectionConfiguration config) {
        this.statusCode = statusCode;
        this.config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        // The status code is written before the config, the order the creator reads them in.
        out.writeParcelable(config, flags);
    }
}
