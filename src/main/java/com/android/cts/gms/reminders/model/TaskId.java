/*
 * Parcelable, freezable task identifier: a Long id plus list-id and task-key strings.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface TaskId extends Parcelable, Freezable {
    Long getId();

    String getListId();

    String getTaskKey();
}
