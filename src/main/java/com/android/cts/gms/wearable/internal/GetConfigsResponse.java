package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.android.cts.gms.wearable.ConnectionConfiguration;

/** The service's answer to a query of all configurations: a status code and the configurations. */
public final class GetConfigsResponse implements Parcelable {
    public static final Creator<GetConfigsResponse> CREATOR = new Creator<GetConfigsResponse>() {
        @Override
        public GetConfigsResponse createFromParcel(Parcel in) {
            // createTypedArray pairs with writeTypedArray; a null array written comes back as
            // null, not as an empty array.
            return new GetConfigsResponse(in.readInt(), in.createTypedArray(ConnectionConfiguration.CREATOR));
        }

        @Override
        public GetConfigsResponse[] newArray(int size) {
            return new GetConfigsResponse[size];
        }
    };

    public final int statusCode;
    public final ConnectionConfiguration[] configs;

    public GetConfigsResponse(int statusCode, ConnectionConfiguration[] configs) {
        this.statusCode = statusCode;
        this.configs = configs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        // Each element is written with its own flags, after the status code.
        out.writeTypedArray(configs, flags);
    }
}
