package com.google.android.location.reporting.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ReportingConfig in the order ReportingConfig.writeToParcel writes it.
 */
public final class ReportingConfigCreator implements Parcelable.Creator<ReportingConfig> {
    public static ReportingConfig fromParcel(Parcel in) {
        return new ReportingConfig(in.createTypedArrayList(AccountConfig.CREATOR));
    }

    @Override
    public ReportingConfig createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public ReportingConfig[] newArray(int size) {
        return new ReportingConfig[size];
    }
}
