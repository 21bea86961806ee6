package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that OperatorCreator reads and writes.
 */
public class Operator
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OperatorCreator();
    final int versionCode;
    /**
     * Shared constants, all version 1. Operator has no equals, so one read from a parcel is never
     * == to these; compare name instead.
     */
    public static final Operator EQUALS = new Operator(1, "=");
    public static final Operator AND = new Operator(1, "and");
    public static final Operator GREATER_THAN = new Operator(1, ">");
    public final String name;

    Operator(int versionCode, String name) {
        this.versionCode = versionCode;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OperatorCreator.writeToParcel(this, dest);
    }
}
