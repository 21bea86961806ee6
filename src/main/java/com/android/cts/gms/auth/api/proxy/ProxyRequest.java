package com.android.cts.gms.auth.api.proxy;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.os.Bundle;

/**
 * The parcelable that ProxyRequestCreator reads and writes, one field per id.
 */
public final class ProxyRequest implements SafeParcelable {
    public static final ProxyRequestCreator CREATOR = new ProxyRequestCreator();
    final int versionCode;
    public final String url;
    public final int httpMethod;
    public final long timeoutMillis;
    public final byte[] body;
    public final Bundle headers;

    ProxyRequest(int versionCode, String url, int httpMethod, long timeoutMillis, byte[] body, Bundle headers) {
        this.versionCode = versionCode;
        this.url = url;
        this.httpMethod = httpMethod;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public int describeContents() {
        // 0 means no field needs special marshalling, such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // ProxyRequestCreator both writes and reads these fields, so the field ids must match on
        // both sides.
        ProxyRequestCreator.writeToParcel(this, parcel);
    }
}
