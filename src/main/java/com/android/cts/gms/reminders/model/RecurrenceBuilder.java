/*
 * Mutable holder for recurrence settings. The copying constructor wraps each non-null part of a
 * Recurrence in a newly constructed entity and leaves absent parts null.
 */
package com.android.cts.gms.reminders.model;

public final class RecurrenceBuilder {
	public Integer version;
	public Integer interval;
	public RecurrenceStart start;
	public RecurrenceEnd end;
	public DailyPattern dailyPattern;
	public WeeklyPattern weeklyPattern;
	public MonthlyPattern monthlyPattern;
	public YearlyPattern yearlyPattern;
	
	public RecurrenceBuilder() {
	}

	public RecurrenceBuilder(Recurrence entity) {
		this.version = entity.getFrequency();
		this.interval = entity.getInterval();
		// Each entity constructor is only called with a present part, so a recurrence without a
		// start simply leaves start null here. The same pattern holds for end and each pattern
		// type.
		this.start = entity.getStart() == null ? null : new RecurrenceStartEntity(entity.getStart());
		this.end = entity.getEnd() == null ? null : new RecurrenceEndEntity(entity.getEnd());
		this.dailyPattern = entity.getDailyPattern() == null ? null : new DailyPatternEntity(entity.getDailyPattern());
		this.weeklyPattern = entity.getWeeklyPattern() == null ? null : new WeeklyPatternEntity(entity.getWeeklyPattern());
		this.monthlyPattern = entity.getMonthlyPattern() == null ? null : new MonthlyPatternEntity(entity.getMonthlyPattern());
		this.yearlyPattern = entity.getYearlyPattern() == null ? null : new YearlyPatternEntity(entity.getYearlyPattern());
	}
}
