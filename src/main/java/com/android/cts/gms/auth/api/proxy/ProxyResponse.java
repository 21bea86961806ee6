/*
 * Carries the result of a proxied request: a status code, an optional PendingIntent resolution, a
 * status detail, headers and a body, parceled through ProxyResponseCreator. The public
 * constructors cover two cases, both with version 1. One is a status with a resolution and no
 * headers or body; the other is a status detail with a header map and body, with status code 0 and
 * no resolution.
 */
package com.android.cts.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Map;
import java.util.Set;

public class ProxyResponse implements SafeParcelable {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ProxyResponseCreator();
    final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final int statusDetail;
    final Bundle headers;
    public final byte[] body;

    /**
     * Copies each map entry as a string pair; a key or value that is not a String fails the cast
     * with ClassCastException.
     */
    private static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        return bundle;
    }

    /**
     * The full constructor, used by the creator when reading a parcel, so versionCode can be
     * whatever value was read.
     */
    ProxyResponse(int versionCode, int statusCode, PendingIntent resolution, int statusDetail, Bundle headers, byte[] body) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusDetail = statusDetail;
        this.headers = headers;
        this.body = body;
        this.resolution = resolution;
    }

    public ProxyResponse(int statusCode, PendingIntent resolution, int statusDetail) {
        this(1, statusCode, resolution, statusDetail, null, null);
    }

    private ProxyResponse(int statusDetail, Bundle headers, byte[] body) {
        this(1, 0, null, statusDetail, headers, body);
    }

    /**
     * The header map is converted to a Bundle here, and headers is stored only in that form.
     */
    public ProxyResponse(int statusDetail, Map headers, byte[] body) {
        this(statusDetail, toBundle(headers), body);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ProxyResponseCreator.writeToParcel(this, out, flags);
    }
}
