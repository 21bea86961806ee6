/*
 * Holds every field of a Task in public final fields that the getters return unchanged. Built from
 * another Task, it stores numbers, strings, flags and both byte arrays by reference. It rebuilds
 * the six object-valued fields (id, due date, reminder date, location, location group, recurrence)
 * through their entity copy constructors; the recurrence copy recurses through
 * RecurrenceInfoEntity and RecurrenceEntity. The version-taking constructor stores entity
 * arguments as given. Equality and hashing compare nineteen getter values, so this entity matches
 * any Task implementation with the same values.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class TaskEntity implements SafeParcelable, Task {

    public static final Parcelable.Creator CREATOR = new TaskEntityCreator();

    /**
     * The fields are public as well as exposed by the getters, and both give the same reference.
     */
    public final TaskIdEntity id;
    public final Integer position;
    public final String title;
    public final Long createdTime;
    public final Long updatedTime;
    public final Boolean pinned;
    public final Boolean completed;
    public final Boolean archived;
    public final Boolean deleted;
    public final Long dueTime;
    public final DateTimeEntity dueDate;
    public final DateTimeEntity reminderDate;
    public final LocationEntity location;
    public final LocationGroupEntity locationGroup;
    public final Long priority;
    /**
     * data and extra hold the caller's arrays, not copies, so any later change to those arrays
     * shows through getData and getExtra. This holds for every constructor.
     */
    public final byte[] data;
    public final RecurrenceInfoEntity recurrence;
    public final byte[] extra;
    public final Integer status;
    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    /**
     * Passes staticCast false, so every non-null object-valued field is copied into its entity
     * class.
     */
    public TaskEntity(Task other) {
        this(other.getId(), other.getPosition(), other.getTitle(), other.getCreatedTime(), other.getUpdatedTime(), other.isPinned(), other.isCompleted(), other.isArchived(), other.isDeleted(), other.getDueTime(), other.getDueDate(), other.getReminderDate(), other.getLocation(), other.getLocationGroup(), other.getPriority(), other.getData(), other.getRecurrence(), other.getExtra(), other.getStatus(), false);
    }

    /**
     * version is 2 on this path, whichever staticCast branch runs. The scalar, string and
     * byte-array arguments are assigned the same way in both branches.
     */
    public TaskEntity(TaskId id, Integer position, String title, Long createdTime, Long updatedTime, Boolean pinned, Boolean completed, Boolean archived, Boolean deleted, Long dueTime, DateTime dueDate, DateTime reminderDate, Location location, LocationGroup locationGroup, Long priority, byte[] data, RecurrenceInfo recurrence, byte[] extra, Integer status, boolean staticCast) {
        this.version = 2;
        this.position = position;
        this.title = title;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.pinned = pinned;
        this.completed = completed;
        this.archived = archived;
        this.deleted = deleted;
        this.dueTime = dueTime;
        this.priority = priority;
        this.data = data;
        this.extra = extra;
        this.status = status;
        // The cast branch keeps each object argument by reference. Any argument that is not the
        // matching entity class throws ClassCastException; null passes through.
        if (staticCast) {
            this.id = (TaskIdEntity) id;
            this.dueDate = (DateTimeEntity) dueDate;
            this.reminderDate = (DateTimeEntity) reminderDate;
            this.location = (LocationEntity) location;
            this.locationGroup = (LocationGroupEntity) locationGroup;
            this.recurrence = (RecurrenceInfoEntity) recurrence;
        } else {
            // Each null argument stays null. For example, a task with no location group ends up
            // with locationGroup null rather than an empty entity.
            this.id = id == null ? null : new TaskIdEntity(id);
            this.dueDate = dueDate == null ? null : new DateTimeEntity(dueDate);
            this.reminderDate = reminderDate == null ? null : new DateTimeEntity(reminderDate);
            this.location = location == null ? null : new LocationEntity(location);
            this.locationGroup = locationGroup == null ? null : new LocationGroupEntity(locationGroup);
            this.recurrence = recurrence == null ? null : new RecurrenceInfoEntity(recurrence);
        }
    }

    /**
     * Stores all twenty arguments, including the version, as given; entity arguments are kept by
     * reference and not copied.
     */
    TaskEntity(int version, TaskIdEntity id, Integer position, String title, Long createdTime, Long updatedTime, Boolean pinned, Boolean completed, Boolean archived, Boolean deleted, Long dueTime, DateTimeEntity dueDate, DateTimeEntity reminderDate, LocationEntity location, LocationGroupEntity locationGroup, Long priority, byte[] data, RecurrenceInfoEntity recurrence, byte[] extra, Integer status) {
        this.version = version;
        this.id = id;
        this.position = position;
        this.title = title;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.pinned = pinned;
        this.completed = completed;
        this.archived = archived;
        this.deleted = deleted;
        this.dueTime = dueTime;
        this.dueDate = dueDate;
        this.reminderDate = reminderDate;
        this.location = location;
        this.locationGroup = locationGroup;
        this.priority = priority;
        this.data = data;
        this.recurrence = recurrence;
        this.extra = extra;
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel field layout lives in TaskEntityCreator.writeTaskEntity; flags is passed
        // through.
        TaskEntityCreator.writeTaskEntity(this, dest, flags);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }


    @Override
    public final TaskId getId() {
        return this.id;
    }


    @Override
    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Long getCreatedTime() {
        return this.createdTime;
    }

    @Override
    public final Long getUpdatedTime() {
        return this.updatedTime;
    }

    @Override
    public final Boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final Boolean isCompleted() {
        return this.completed;
    }

    @Override
    public final Boolean isArchived() {
        return this.archived;
    }

    @Override
    public final Boolean isDeleted() {
        return this.deleted;
    }

    @Override
    public final Long getDueTime() {
        return this.dueTime;
    }

    @Override
    public final DateTime getDueDate() {
        return this.dueDate;
    }

    @Override
    public final DateTime getReminderDate() {
        return this.reminderDate;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    public final LocationGroup getLocationGroup() {
        return this.locationGroup;
    }

    @Override
    public final Long getPriority() {
        return this.priority;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }

    @Override
    public final RecurrenceInfo getRecurrence() {
        return this.recurrence;
    }

    @Override
    public final byte[] getExtra() {
        return this.extra;
    }

    @Override
    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false before the identity check.
        if (!(other instanceof Task)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (Task) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    /**
     * The && chain stops at the first differing getter. The comparison order is the same as the
     * index order in hashContents, so both read the same nineteen values.
     */
    public static boolean equalContents(Task task, Task other) {
        return ObjectUtils.equal(task.getId(), other.getId())
                && ObjectUtils.equal(task.getPosition(), other.getPosition())
                && ObjectUtils.equal(task.getTitle(), other.getTitle())
                && ObjectUtils.equal(task.getCreatedTime(), other.getCreatedTime())
                && ObjectUtils.equal(task.getUpdatedTime(), other.getUpdatedTime())
                && ObjectUtils.equal(task.isPinned(), other.isPinned())
                && ObjectUtils.equal(task.isCompleted(), other.isCompleted())
                && ObjectUtils.equal(task.isArchived(), other.isArchived())
                && ObjectUtils.equal(task.isDeleted(), other.isDeleted())
                && ObjectUtils.equal(task.getDueTime(), other.getDueTime())
                && ObjectUtils.equal(task.getDueDate(), other.getDueDate())
                && ObjectUtils.equal(task.getReminderDate(), other.getReminderDate())
                && ObjectUtils.equal(task.getLocation(), other.getLocation())
                && ObjectUtils.equal(task.getLocationGroup(), other.getLocationGroup())
                && ObjectUtils.equal(task.getPriority(), other.getPriority())
                && ObjectUtils.equal(task.getData(), other.getData())
                && ObjectUtils.equal(task.getRecurrence(), other.getRecurrence())
                && ObjectUtils.equal(task.getExtra(), other.getExtra())
                && ObjectUtils.equal(task.getStatus(), other.getStatus());
    }

    /**
     * Index i of the array holds the i-th value compared in equalContents, from id at 0 to status
     * at 18. Arrays.hashCode folds them as 31*result + hash, with null counting as 0.
     */
    public static int hashContents(Task task) {
        Object[] arr = new Object[19];
        arr[0] = task.getId();
        arr[1] = task.getPosition();
        arr[2] = task.getTitle();
        arr[3] = task.getCreatedTime();
        arr[4] = task.getUpdatedTime();
        arr[5] = task.isPinned();
        arr[6] = task.isCompleted();
        arr[7] = task.isArchived();
        arr[8] = task.isDeleted();
        arr[9] = task.getDueTime();
        arr[10] = task.getDueDate();
        arr[11] = task.getReminderDate();
        arr[12] = task.getLocation();
        arr[13] = task.getLocationGroup();
        arr[14] = task.getPriority();
        arr[15] = task.getData();
        arr[16] = task.getRecurrence();
        arr[17] = task.getExtra();
        arr[18] = task.getStatus();
        return Arrays.hashCode(arr);
    }

}
