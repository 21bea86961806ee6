/*
 * Collects values for a recurrence end. buildRecurrenceEnd passes them, plus a fixed true, to a
 * new RecurrenceEndEntity.
 */
package com.android.cts.gms.reminders.model;

public final class RecurrenceEndBuilder {
	private Boolean hasEndDate;
	public Integer occurrenceCount;
	private DateTime endDateTime;
	public DateTime untilDate;

	public final RecurrenceEnd buildRecurrenceEnd() {
		return new RecurrenceEndEntity(this.untilDate, this.occurrenceCount, this.hasEndDate, this.endDateTime, true);
	}
}
