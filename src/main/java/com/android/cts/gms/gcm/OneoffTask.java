package com.android.cts.gms.gcm;

import android.os.Parcel;

/**
 * A task that runs once, between windowStart and windowEnd seconds after it is scheduled.
 */
public final class OneoffTask extends Task {
    public static final OneoffTaskCreator CREATOR = new OneoffTaskCreator();

    final long windowStart;
    final long windowEnd;

    /**
     * The byte parameter only tells this constructor apart; its value is ignored.
     */
    OneoffTask(OneoffTaskBuilder builder, byte unused) {
        super(builder);
        this.windowStart = builder.windowStart;
        this.windowEnd = builder.windowEnd;
    }

    OneoffTask(Parcel parcel, byte unused) {
        super(parcel);
        // Must read in the order writeToParcel writes: the Task fields, then windowStart, then
        // windowEnd.
        this.windowStart = parcel.readLong();
        this.windowEnd = parcel.readLong();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.windowStart);
        parcel.writeLong(this.windowEnd);
    }
}
