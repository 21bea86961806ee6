/*
 * Stores a task identifier as three public final fields that the getters return. Both public
 * constructors funnel into the version-taking one: one copies from another TaskId, the other takes
 * raw values, and both use version 1. The values are kept by reference. Equality and hashing use
 * the three getters, so any TaskId with equal values matches.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class TaskIdEntity implements SafeParcelable, TaskId {

    public static final Parcelable.Creator CREATOR = new TaskIdEntityCreator();

    public final Long id;
    public final String listId;
    public final String taskKey;
    public final int version;

    @Override
    public final Object freeze() {
        return this;
    }

    public TaskIdEntity(TaskId other) {
        this(other.getId(), other.getListId(), other.getTaskKey());
    }

    /**
     * Fixes version at 1 and delegates to the version-taking constructor, so both public
     * construction paths end there.
     */
    public TaskIdEntity(Long id, String listId, String taskKey) {
        this(1, id, listId, taskKey);
    }

    TaskIdEntity(int version, Long id, String listId, String taskKey) {
        this.id = id;
        this.listId = listId;
        this.taskKey = taskKey;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not passed on; the creator receives only this and dest.
        TaskIdEntityCreator.writeTaskIdEntity(this, dest);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final Long getId() {
        return this.id;
    }

    @Override
    public final String getListId() {
        return this.listId;
    }

    @Override
    public final String getTaskKey() {
        return this.taskKey;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false.
        if (!(other instanceof TaskId)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (TaskId) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    public static boolean equalContents(TaskId taskId, TaskId other) {
        return ObjectUtils.equal(taskId.getId(), other.getId())
                && ObjectUtils.equal(taskId.getListId(), other.getListId())
                && ObjectUtils.equal(taskId.getTaskKey(), other.getTaskKey());
    }

    /**
     * With all three values null, the hash is 31^3 = 29791; any non-null value adds its hash at
     * its position.
     */
    public static int hashContents(TaskId taskId) {
        Object[] arr = new Object[3];
        arr[0] = taskId.getId();
        arr[1] = taskId.getListId();
        arr[2] = taskId.getTaskKey();
        return Arrays.hashCode(arr);
    }

}
