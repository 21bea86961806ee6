package com.android.cts.gms.gcm;

import android.os.Parcel;

/**
 * A task that runs once every period seconds, within the last flex seconds of each period.
 */
public final class PeriodicTask extends Task {
    public static final PeriodicTaskCreator CREATOR = new PeriodicTaskCreator();

    final long period;
    final long flex;

    PeriodicTask(PeriodicTaskBuilder builder, byte unused) {
        super(builder);
        this.period = builder.period;
        this.flex = builder.flex;
    }

    PeriodicTask(Parcel parcel, byte unused) {
        super(parcel);
        // Same order as writeToParcel: the Task fields, then period, then flex. Changing one side
        // alone misreads every later field.
        this.period = parcel.readLong();
        this.flex = parcel.readLong();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.period);
        parcel.writeLong(this.flex);
    }
}
