package com.android.cts.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The outcome of connecting a client to a service: a status code, and for a failure the user can
 * fix, the PendingIntent that starts the fix.
 */
public final class ConnectionResult implements SafeParcelable {
    public static final ConnectionResultCreator CREATOR = new ConnectionResultCreator();
    /**
     * Status 0 with no intent; isSuccess treats only 0 as success.
     */
    public static final ConnectionResult SUCCESS = new ConnectionResult(0, null);

    final int firstCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    /** Short names of statusCode and pendingIntent. */
    public final int c;
    public final PendingIntent d;

    /**
     * The version code is kept as firstCode; the public constructor always passes 1.
     */
    ConnectionResult(int versionCode, int statusCode, PendingIntent pendingIntent) {
        this.firstCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        // c and d are copied once and are final, so they never differ from statusCode and
        // pendingIntent.
        this.c = statusCode;
        this.d = pendingIntent;
    }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
        this(1, statusCode, pendingIntent);
    }

    public boolean isSuccess() {
        // Any non-zero code is a failure, whether or not a pendingIntent is present.
        return statusCode == 0;
    }

    /** Short name of isSuccess. */
    public boolean b() {
        return isSuccess();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ConnectionResultCreator.writeConnectionResult(this, parcel, flags);
    }
}
