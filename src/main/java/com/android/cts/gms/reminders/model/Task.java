/*
 * Parcelable, freezable view of a task: identifier, position, title, timestamps, state flags, due
 * and reminder dates, location data, priority, two byte payloads, recurrence and status, all
 * returned as object types.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface Task extends Parcelable, Freezable {
    TaskId getId();

    Integer getPosition();

    String getTitle();

    Long getCreatedTime();

    Long getUpdatedTime();

    Boolean isPinned();

    Boolean isCompleted();

    Boolean isArchived();

    Boolean isDeleted();

    Long getDueTime();

    DateTime getDueDate();

    DateTime getReminderDate();

    Location getLocation();

    LocationGroup getLocationGroup();

    Long getPriority();

    byte[] getData();

    RecurrenceInfo getRecurrence();

    byte[] getExtra();

    Integer getStatus();
}
