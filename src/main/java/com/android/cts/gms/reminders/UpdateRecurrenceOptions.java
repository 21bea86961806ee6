/*
 * Holds immutable options for updating a recurring reminder and parcels itself through
 * UpdateRecurrenceOptionsCreator.
 */
package com.android.cts.gms.reminders;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class UpdateRecurrenceOptions implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new UpdateRecurrenceOptionsCreator();
    public final boolean allInstances;
    public final Long endTime;
    public final int sequence;
    public final int updateMode;

    UpdateRecurrenceOptions(int sequence, Integer updateMode, Boolean allInstances, Long endTime) {
        this.sequence = sequence;
        // Only null, 0 or 1 pass as the update mode; a value such as 2 fails this check.
        Preconditions.checkArgument(updateMode == null || updateMode.intValue() == 0 || updateMode.intValue() == 1, "Invalid update mode");
        // A null update mode becomes 0 and a null allInstances becomes false, while endTime stays
        // null when not given.
        this.updateMode = updateMode == null ? 0 : updateMode.intValue();
        this.allInstances = allInstances != null ? allInstances.booleanValue() : false;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        UpdateRecurrenceOptionsCreator.writeUpdateRecurrenceOptions(this, parcel);
    }
}
