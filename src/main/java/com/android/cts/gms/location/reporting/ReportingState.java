package com.android.cts.gms.location.reporting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account's location reporting state as the reporting service reports it. The two settings
 * are 1 when on, -1 when turned off and 0 when never set (a positive value counts as enabled).
 */
public final class ReportingState implements Parcelable {
    public static final Parcelable.Creator<ReportingState> CREATOR =
            new Parcelable.Creator<ReportingState>() {
        @Override
        public ReportingState createFromParcel(Parcel in) {
            // The order must match writeToParcel: the two settings as ints, then four flags as
            // ints. Any non-zero flag reads as true.
            return new ReportingState(in.readInt(), in.readInt(), in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ReportingState[] newArray(int size) {
            return new ReportingState[size];
        }
    };

    /**
     * Kept as an int so all three states (1, -1, 0) survive the parcel.
     */
    public final int reportingEnabled;
    public final int historyEnabled;
    public final boolean allowed;
    public final boolean active;
    public final boolean canAutoEnable;
    public final boolean canOpenSettings;

    public ReportingState(int reportingEnabled, int historyEnabled, boolean allowed,
            boolean active, boolean canAutoEnable, boolean canOpenSettings) {
        this.reportingEnabled = reportingEnabled;
        this.historyEnabled = historyEnabled;
        this.allowed = allowed;
        this.active = active;
        this.canAutoEnable = canAutoEnable;
        this.canOpenSettings = canOpenSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(reportingEnabled);
        out.writeInt(historyEnabled);
        // Each flag goes as 1 or 0.
        out.writeInt(allowed ? 1 : 0);
        out.writeInt(active ? 1 : 0);
        out.writeInt(canAutoEnable ? 1 : 0);
        out.writeInt(canOpenSettings ? 1 : 0);
    }
}
