package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One named flag value; valueType tells which of the value slots holds it.
 */
public class Flag implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FlagCreator();
    final int versionCode;
    public final String name;
    public final long longValue;
    public final boolean booleanValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;
    public final int valueType;
    public final int storageType;

    /**
     * Only the slot that valueType names is meaningful; the other slots may hold anything.
     */
    public Flag(int versionCode, String name, long longValue, boolean booleanValue, double doubleValue, String stringValue, byte[] bytesValue, int valueType, int storageType) {
        this.versionCode = versionCode;
        this.name = name;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.valueType = valueType;
        this.storageType = storageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FlagCreator.writeToParcel(this, parcel);
    }

    @Override
    public String toString() {
        // valueType 1 long, 2 boolean, 3 double, 4 string; any other prints the bytes' length, or
        // null.
        return name + "=" + (valueType == 1 ? String.valueOf(longValue) : valueType == 2 ? String.valueOf(booleanValue)
                : valueType == 3 ? String.valueOf(doubleValue) : valueType == 4 ? stringValue : bytesValue == null ? "null" : bytesValue.length + " bytes");
    }
}
