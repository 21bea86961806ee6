package com.android.cts.gms.reminders;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Filters of a loadReminders call; the creator reads and writes fields 1 to 14.
 */
public class LoadRemindersOptions implements SafeParcelable {
    /**
     * The creator and writeToParcel must agree on the order of fields 1 to 14.
     */
    public static final Parcelable.Creator CREATOR = new LoadRemindersOptionsCreator();
    public final int versionCode;
    public final List reminderIds;
    public final List clientIds;
    public final List types;
    /**
     * The bounds are boxed Longs, so an unset bound can be null, which is distinct from 0.
     */
    public final Long dueAfter;
    public final Long dueBefore;
    public final Long completedAfter;
    public final Long completedBefore;
    public final boolean includeArchived;
    public final int collapseMode;
    public final boolean includeDeleted;
    public final boolean includeCompleted;
    public final int loadType;
    public final int limit;

    /**
     * Package-private, so instances come from the creator or from this package. The arguments
     * follow the field order.
     */
    LoadRemindersOptions(int versionCode, List reminderIds, List clientIds, List types, Long dueAfter,
            Long dueBefore, Long completedAfter, Long completedBefore, boolean includeArchived,
            int collapseMode, boolean includeDeleted, boolean includeCompleted, int loadType, int limit) {
        this.versionCode = versionCode;
        this.reminderIds = reminderIds;
        this.clientIds = clientIds;
        this.types = types;
        this.dueAfter = dueAfter;
        this.dueBefore = dueBefore;
        this.completedAfter = completedAfter;
        this.completedBefore = completedBefore;
        this.includeArchived = includeArchived;
        this.collapseMode = collapseMode;
        this.includeDeleted = includeDeleted;
        this.includeCompleted = includeCompleted;
        this.loadType = loadType;
        this.limit = limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The layout lives in the creator; the flags are not passed to it.
        LoadRemindersOptionsCreator.writeLoadRemindersOptions(this, parcel);
    }
}
