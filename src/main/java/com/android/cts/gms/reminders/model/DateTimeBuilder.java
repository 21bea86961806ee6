/*
 * Holds date-time parts that build() turns into a DateTimeEntity. The copy constructor fills it
 * from an existing DateTime and wraps that DateTime's Time in a new TimeEntity.
 */
package com.android.cts.gms.reminders.model;

public final class DateTimeBuilder
{

	public Integer year;
	public Integer month;
	public Integer day;
	public Time time;
	public Integer utcOffset;
	/**
	 * These three are private and set only by the copy constructor, so a builder made with the
	 * no-arg constructor passes them to build() as null.
	 */
	private Integer hour;
	private Long timestampMillis;
	private Boolean floating;
	public Boolean allDay;

	public DateTimeBuilder()
	{
	}

	/**
	 * The getters are read in the same order in which build() passes the fields on.
	 */
	public DateTimeBuilder(DateTime datetime)
	{
		year = datetime.getYear();
		month = datetime.getMonth();
		day = datetime.getDay();
		TimeEntity timeentity;
		if (datetime.getTime() == null)
			timeentity = null;
		else
			timeentity = new TimeEntity(datetime.getTime());
		time = timeentity;
		utcOffset = datetime.getHour();
		hour = datetime.getMinute();
		timestampMillis = datetime.getMillis();
		floating = datetime.getHasTime();
		allDay = datetime.getHasDate();
	}

	public final DateTime build()
	{
		// A Time that is already a TimeEntity is passed as is, without copying; any other Time is
		// converted, and null stays null.
		Time buildTime = (time == null || time instanceof TimeEntity) ? time : new TimeEntity(time);
		return new DateTimeEntity(year, month, day, buildTime, utcOffset, hour, timestampMillis, floating, allDay, true);
	}
}
