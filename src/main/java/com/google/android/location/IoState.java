package com.google.android.location;

import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.util.Calendar;
import java.util.Date;

/**
 * The indoor/outdoor collection state that the collector, its scheduler and the history writer
 * (IoHistory) share: the day collections are counted for, how many were scheduled that day and
 * the next alarm's time, in a message (ProtoFieldSpecs.ioState) its users change under lock.
 */
final class IoState {
  /**
   * Guards data. Any use of data outside these methods must hold this lock too.
   */
  final Object lock = new Object();
  final ProtoMessage data = new ProtoMessage(ProtoFieldSpecs.ioState);

  /** The day collections are counted for, or null before the first. */
  Date getCollectionDay() {
    synchronized (lock) {
      // Field 6 holds the epoch ms that resetDay stored, and each call returns a new Date.
      return data.has(6) ? new Date(data.getLong(6)) : null;
    }
  }

  /** Starts counting collections for the calendar's day, from none. */
  void resetDay(Calendar day) {
    synchronized (lock) {
      // Day and count change under one lock, so readers never see a new day paired with an old
      // count.
      data.setLong(6, day.getTimeInMillis());
      data.setLong(7, 0L);
    }
  }

  int getCollectionCount() {
    synchronized (lock) {
      // Reads 0 right after resetDay.
      return data.getInt(7);
    }
  }

  /** The saved alarm time; none saved reads as Long.MAX_VALUE (no alarm). */
  long getAlarmTime() {
    synchronized (lock) {
      return data.has(8) ? data.getLong(8) : Long.MAX_VALUE;
    }
  }
}
