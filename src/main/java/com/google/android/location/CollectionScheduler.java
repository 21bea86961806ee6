package com.google.android.location;

import com.google.android.location.api.Clock;
import com.google.android.location.api.CollectorListener;
import com.google.android.location.data.DoublePair;
import com.google.android.location.platform.AlarmClient;

import java.util.Calendar;
import java.util.Random;

/**
 * A scheduler of one collector's alarms: a subclass computes the next alarm (time and schedule
 * mode) for a moment, and keeps and reads back the alarm time. Used by
 * InOutScheduler.
 */
abstract class CollectionScheduler {
  protected final String tag;
  final CollectorListener scheduler;
  final Clock clock;
  final AlarmClient alarm;
  final SensorCollectionPolicy policy;
  final Random random;

  CollectionScheduler(String tag, CollectorListener scheduler, Clock clock, AlarmClient alarm,
      SensorCollectionPolicy policy, Random random) {
    this.tag = tag;
    this.scheduler = scheduler;
    this.clock = clock;
    this.alarm = alarm;
    this.policy = policy;
    this.random = random;
  }

  /** The next alarm after the moment: its time and the mode it was placed in. */
  protected abstract DoublePair computeAlarm(Calendar calendar);

  protected abstract void saveAlarmTime(long alarmTime);

  protected abstract DoublePair loadSavedAlarm();

  /** An alarm at the time, placed in the mode. */
  protected final DoublePair makeAlarm(long alarmTime, ScheduleMode mode) {
    return DoublePair.create(Long.valueOf(alarmTime), mode);
  }
}
