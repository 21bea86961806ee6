/*
 * Computes when the next indoor/outdoor collection alarm should fire and persists it in IoState.
 * computeAlarm counts how many of the day's six collections remain, resetting the count on a new
 * day. It moves to the next day's span when none remain or the span has ended. scheduleSlot then
 * picks a random time inside the next unused slot and raises the stored count. Alarm times are
 * saved in and loaded from IoState under its lock.
 */
package com.google.android.location;

import com.google.android.location.platform.AlarmClient;
import com.google.android.location.api.Clock;
import com.google.android.location.api.CollectorListener;
import com.google.android.location.config.LogConfig;
import com.google.android.location.data.DoublePair;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.TimeSpan;
import com.google.android.location.util.log.Log2;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/** Spreads six indoor/outdoor collections a day over equal slots of the configured time span. */
public final class InOutScheduler extends CollectionScheduler {
    private final TimeSpan scheduleConfig;
    /**
     * The span duration divided by six, truncated to an int. A 21600000 ms span gives 3600000. The
     * duration must be at least 6 so the slot length stays positive for nextInt.
     */
    private final int slotLength;
    private final IoState history;

    public InOutScheduler(Clock clock, CollectorListener scheduler, TimeSpan schedule, IoState history, SensorCollectionPolicy policy) {
        this(clock, scheduler, schedule, history, policy, new Random());
    }

    private InOutScheduler(Clock clock, CollectorListener scheduler, TimeSpan schedule, IoState history, SensorCollectionPolicy policy, Random rng) {
        super("InOutScheduler", scheduler, clock, AlarmClient.IN_OUT_DOOR_COLLECTOR, policy, rng);
        this.scheduleConfig = schedule;
        this.slotLength = (int) (this.scheduleConfig.getDuration() / 6);
        this.history = history;
    }

    @Override
    protected final DoublePair computeAlarm(Calendar calendar) {
        int remainingCollections;
        if (this.scheduleConfig == null) {
            return DoublePair.create(Long.MAX_VALUE, ScheduleMode.USING_FULL_TIME_SPANS);
        }
        Date lastTime = this.history.getCollectionDay();
        if (lastTime == null) {
            this.history.resetDay(calendar);
            remainingCollections = 6;
        } else {
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTime(lastTime);
            if (LocationUtils.isSameDay(lastCalendar, calendar)) {
                // The remaining count is floored at 0, so a stored count above six still counts as
                // a used-up day.
                remainingCollections = Math.max(0, 6 - this.history.getCollectionCount());
            } else {
                this.history.resetDay(calendar);
                remainingCollections = 6;
            }
        }
        // If the day is used up or the span is over, the first slot of the next day's span is
        // scheduled.
        if (remainingCollections <= 0 || this.scheduleConfig.hasEndedBy(calendar)) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(calendar.getTime());
            startTime.add(Calendar.DATE, 1);
            LocationUtils.setTimeOfDay(startTime, this.scheduleConfig.startMillis);
            // The stored day is reset to the next day, so counting starts over at six for that
            // day.
            this.history.resetDay(startTime);
            return scheduleSlot(startTime, 6);
        }
        return scheduleSlot(calendar, remainingCollections);
    }

    /**
     * Picks a random time inside the slot for the next collection. For example, with a span start
     * of 28800000, a slot length of 3600000 and 4 collections left, the slot starts at 36000000.
     */
    private DoublePair scheduleSlot(Calendar calendar, int remainingCollections) {
        if (LogConfig.debug) {
            Log2.log(tag, String.format("minStartTime %s, collection left: %d", new Object[]{calendar.getTime(), Integer.valueOf(remainingCollections)}));
        }
        long minAlarmTime = LocationUtils.calendarToMillis(calendar);
        long slotOffset = (6 - remainingCollections) * this.slotLength;
        long slotStartTime = this.scheduleConfig.startMillis + slotOffset;
        int windowLength;
        // If the earliest allowed time falls after the slot start and inside the span, the window
        // is the rest of its current slot. For a minimum of 37800000, timeFromStart is 9000000,
        // the remainder is 1800000, and the window is 1800000 long starting at the minimum.
        if (slotStartTime <= minAlarmTime) {
            DoublePair range;
            if (!this.scheduleConfig.containsMillis(minAlarmTime)) {
                range = DoublePair.create(0, this.slotLength);
            } else {
                int timeFromStart = (int) (minAlarmTime - this.scheduleConfig.startMillis);
                range = DoublePair.create(timeFromStart / this.slotLength, this.slotLength - (timeFromStart % this.slotLength));
            }
            windowLength = (Integer) range.second;
        } else {
            // If the slot begins later than the earliest allowed time, the whole slot from its
            // start is used.
            windowLength = this.slotLength;
            minAlarmTime = slotStartTime;
        }
        long alarmTimeOfDay = this.random.nextInt(windowLength) + minAlarmTime;
        Calendar timeOfDay = Calendar.getInstance();
        timeOfDay.setTime(calendar.getTime());
        LocationUtils.setTimeOfDay(timeOfDay, alarmTimeOfDay);
        IoState ioState = this.history;
        synchronized (ioState.lock) {
            // The count is raised when the alarm is scheduled, not when the collection completes,
            // so each scheduled slot is consumed.
            ioState.data.setLong(7, (long) (ioState.getCollectionCount() + 1));
        }
        return makeAlarm(timeOfDay.getTimeInMillis(), ScheduleMode.USING_FULL_TIME_SPANS);
    }

    @Override
    protected final void saveAlarmTime(long alarmTime) {
        IoState ioState = this.history;
        synchronized (ioState.lock) {
            ioState.data.setLong(8, alarmTime);
        }
    }

    @Override
    protected final DoublePair loadSavedAlarm() {
        return DoublePair.create(this.history.getAlarmTime(), ScheduleMode.USING_FULL_TIME_SPANS);
    }
}
