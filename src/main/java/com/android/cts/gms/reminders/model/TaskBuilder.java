/*
 * Mutable set of task values. The copying constructor reads each getter of a Task and wraps the
 * nested id, dates, location, location group and recurrence in new entity objects when they are
 * present.
 */
package com.android.cts.gms.reminders.model;

public final class TaskBuilder {
	public Integer version;
	public TaskId taskId;
	public String title;
	public DateTime dueDate;
	public DateTime startDate;
	public Location location;
	public LocationGroup locationGroup;
	public Integer sortIndex;
	public RecurrenceInfo recurrenceInfo;
	public Boolean pinned;
	public Boolean archived;
	public Long createdTime;
	public Long modifiedTime;
	public Long dueTime;
	public byte[] extras;
	public byte[] payload;
	public Boolean completed;
	public Boolean deleted;
	public Long snoozeTime;
	
	public TaskBuilder() {
	}
	public TaskBuilder(Task task) {
		// Each nested part is checked for null first, so only present values reach an entity
		// constructor and absent ones stay null in the builder.
		this.taskId = task.getId() == null ? null : new TaskIdEntity(task.getId());
		this.sortIndex = task.getPosition();
		this.title = task.getTitle();
		this.createdTime = task.getCreatedTime();
		this.modifiedTime = task.getUpdatedTime();
		this.completed = task.isCompleted();
		this.deleted = task.isDeleted();
		this.pinned = task.isPinned();
		this.archived = task.isArchived();
		this.dueTime = task.getDueTime();
		this.dueDate = task.getDueDate() == null ? null : new DateTimeEntity(task.getDueDate());
		this.startDate = task.getReminderDate() == null ? null : new DateTimeEntity(task.getReminderDate());
		this.location = task.getLocation() == null ? null : new LocationEntity(task.getLocation());
		this.locationGroup = task.getLocationGroup() == null ? null : new LocationGroupEntity(task.getLocationGroup());
		this.snoozeTime = task.getPriority();
		// The array references are stored as the getters return them; this constructor makes no
		// copy of them.
		this.payload = task.getData();
		this.recurrenceInfo = task.getRecurrence() == null ? null : new RecurrenceInfoEntity(task.getRecurrence());
		this.extras = task.getExtra();
		this.version = task.getStatus();
	}
}
