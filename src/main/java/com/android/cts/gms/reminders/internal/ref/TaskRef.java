package com.android.cts.gms.reminders.internal.ref;

import android.os.Parcel;

import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.reminders.model.DateTime;
import com.android.cts.gms.reminders.model.DateTimeBuilder;
import com.android.cts.gms.reminders.model.Location;
import com.android.cts.gms.reminders.model.LocationGroup;
import com.android.cts.gms.reminders.model.RecurrenceInfo;
import com.android.cts.gms.reminders.model.Task;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskId;
import com.android.cts.gms.reminders.model.TaskIdEntity;
import com.android.cts.gms.reminders.model.TimeEntity;

/**
 * One row of the reminders table read as a Task. Columns the row lacks or holds NULL read as null;
 * the provider stores no location, location group or recurrence, so those are null.
 */
public final class TaskRef extends DataBufferRef implements Task {

    public TaskRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    /**
     * A column missing from the holder reads the same as a stored NULL, so the getters below never
     * fail on a column the query did not return.
     */
    private boolean absent(String column) {
        return !hasColumn(column) || isNull(column);
    }

    /**
     * The long is read from the cursor window that holds this row.
     */
    private Long getLong(String column) {
        return absent(column) ? null
                : Long.valueOf(dataHolder.getLong(column, dataRow, dataHolder.getWindowIndex(dataRow)));
    }

    private Integer getInteger(String column) {
        return absent(column) ? null : Integer.valueOf(getIntValue(column));
    }

    private Boolean getBoolean(String column) {
        // Any nonzero stored value reads as true, not only 1.
        return absent(column) ? null : Boolean.valueOf(getIntValue(column) != 0);
    }

    @Override
    public TaskId getId() {
        // The second part of the id is always null here, because the row stores only _id and the
        // client key.
        return new TaskIdEntity(getLong("_id"), null,
                absent("client_assigned_id") ? null : getStringValue("client_assigned_id"));
    }

    /** The task list the task belongs to. */
    @Override
    public Integer getPosition() {
        return getInteger("task_list");
    }

    @Override
    public String getTitle() {
        return absent("title") ? null : getStringValue("title");
    }

    @Override
    public Long getCreatedTime() {
        return getLong("create_time");
    }

    @Override
    public Long getUpdatedTime() {
        return getLong("update_time");
    }

    @Override
    public Boolean isPinned() {
        return getBoolean("pinned");
    }

    @Override
    public Boolean isCompleted() {
        return getBoolean("completed");
    }

    @Override
    public Boolean isArchived() {
        return getBoolean("archived");
    }

    @Override
    public Boolean isDeleted() {
        return getBoolean("deleted");
    }

    @Override
    public Long getDueTime() {
        return getLong("due_date_millis");
    }

    @Override
    public DateTime getDueDate() {
        // Without a year there is no due date at all; month and day are read as stored and may be
        // null.
        if (absent("due_date_year")) {
            return null;
        }
        DateTimeBuilder builder = new DateTimeBuilder();
        builder.year = getInteger("due_date_year");
        builder.month = getInteger("due_date_month");
        builder.day = getInteger("due_date_day");
        // The time is set only when an hour is stored; a missing minute stays null inside it.
        if (!absent("due_date_hour")) {
            builder.time = new TimeEntity(getInteger("due_date_hour"), getInteger("due_date_minute"), null);
        }
        return builder.build();
    }

    @Override
    public DateTime getReminderDate() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public LocationGroup getLocationGroup() {
        return null;
    }

    @Override
    public Long getPriority() {
        return getLong("priority");
    }

    @Override
    public byte[] getData() {
        return absent("data") ? null : getBlobValue("data");
    }

    @Override
    public RecurrenceInfo getRecurrence() {
        return null;
    }

    @Override
    public byte[] getExtra() {
        return absent("extra") ? null : getBlobValue("extra");
    }

    @Override
    public Integer getStatus() {
        return getInteger("state");
    }

    @Override
    public Object freeze() {
        return new TaskEntity(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels a frozen TaskEntity copy, so the receiver gets the same data as freeze()
        // returns.
        new TaskEntity(this).writeToParcel(parcel, flags);
    }
}
