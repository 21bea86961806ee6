package com.google.android.location;

import com.google.android.location.util2.LocationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Immutable class for time span on which on-device sensor and NLP collection can be performed. */
public final class SensorCollectionTimeSpan {

  /** The target time span. */
  public final com.google.android.location.util2.TimeSpan targetTimeSpan;

  /** The time spans into which the given {@link SensorCollectionTimeSpan#targetTimeSpan} is broken. */
  public final List<com.google.android.location.util2.TimeSpan> subTimeSpans;

  /**
   * Describes whether {@link SensorCollectionTimeSpan#subTimeSpans} covers the whole target span
   * ({@link SensorCollectionTimeSpanType#FULL}) or has been refined.
   */
  public final SensorCollectionTimeSpanType subTimeSpanType;

  /** The seed used to randomly pick a subset of {@code subTimeSpans}. */
  private final long seed;

  /**
   * @param targetTimeSpan The target time span.
   * @param timeSpans The time spans into which the given {@code targetTimeSpan} is broken.
   * @param subTimeSpanType Initial sub-type.
   * @param onDevice Whether to pick a random subset of the time spans.
   * @param now The current time.
   * @param latestSensorCollectionEndTime The end time of the latest sensor collection, or null.
   * @param seed The seed used to randomly pick a subset of {@code timeSpans}.
   */
  public SensorCollectionTimeSpan(com.google.android.location.util2.TimeSpan targetTimeSpan, List<com.google.android.location.util2.TimeSpan> timeSpans,
      SensorCollectionTimeSpanType subTimeSpanType, boolean onDevice, Calendar now,
      Calendar latestSensorCollectionEndTime, long seed) {
    this.targetTimeSpan = targetTimeSpan;
    this.seed = seed;
    List<com.google.android.location.util2.TimeSpan> filtered = new ArrayList<com.google.android.location.util2.TimeSpan>();
    com.google.android.location.util2.TimeSpan last = null;
    if (timeSpans != null) {
      // Sorts the caller's list in place, so the order of the passed list changes.
      Collections.sort(timeSpans, com.google.android.location.util2.TimeSpan.COMPARATOR);
      for (com.google.android.location.util2.TimeSpan candidate : timeSpans) {
        // Clips each candidate to the target span; candidates that do not overlap it yield an
        // empty intersection and are dropped.
        long start = Math.max(candidate.startMillis, targetTimeSpan.startMillis);
        long end = Math.min(candidate.endMillis, targetTimeSpan.endMillis);
        com.google.android.location.util2.TimeSpan intersection = end <= start
            ? null : new com.google.android.location.util2.TimeSpan(start, end);
        // Since spans are sorted by the comparator, each kept span is trimmed to start at the
        // previous kept span's end, so the filtered spans never overlap; one fully covered by the
        // previous span is dropped.
        if (intersection != null && last != null &&
            intersection.startMillis < last.endMillis) { // Remove overlap.
          intersection = last.endMillis < intersection.endMillis
              ? new com.google.android.location.util2.TimeSpan(last.endMillis, intersection.endMillis)
              : null;
        }
        if (intersection != null) {
          filtered.add(intersection);
          last = intersection;
        }
      }
    }
    if (filtered.size() == 0) {
      filtered.add(targetTimeSpan); // No time spans contained in the target time span, collect fully.
    }
    filtered = Collections.unmodifiableList(filtered);

    // A single time span covering the whole target span is FULL.
    if (filtered.size() == 1 && filtered.get(0).equals(targetTimeSpan)) {
      this.subTimeSpanType = SensorCollectionTimeSpanType.FULL;
    } else {
      this.subTimeSpanType = subTimeSpanType;
    }

    if (onDevice) {
      this.subTimeSpans = pickSubTimeSpans(now, latestSensorCollectionEndTime, filtered);
    } else {
      this.subTimeSpans = filtered;
    }
  }

  /**
   * Picks a sub-set of the time spans, starting at a randomly chosen point.
   */
  private List<com.google.android.location.util2.TimeSpan> pickSubTimeSpans(Calendar now,
      Calendar latestSensorCollectionEndTime, List<com.google.android.location.util2.TimeSpan> timeSpans) {
    long totalDurationMs = 0;
    for (com.google.android.location.util2.TimeSpan t : timeSpans) {
      totalDurationMs += t.getDuration();
    }
    long halfTotalDurationMs = totalDurationMs / 2;
    // The start point is picked within the first half of the total duration, seeded by the seed and
    // the target start time on the current day, so it stays the same within a day.
    // Time spans ending before the start point are removed and the one containing it is clipped.
    Calendar today = (Calendar) now.clone();
    LocationUtils.setTimeOfDay(today, targetTimeSpan.startMillis);
    // Mixing the seed with today's target start means repeated calls on the same day pick the same
    // start, while different days differ.
    Random random = new Random(seed ^ today.getTimeInMillis());
    // The offset is counted in collectable time within the spans, not wall-clock time; e.g. 4 h
    // total gives an offset in [0, 2 h).
    long offset = (long) (random.nextDouble() * halfTotalDurationMs);
    long startTimeMs = computeSampleStart(targetTimeSpan.startMillis, offset, timeSpans);
    // Pulling the start back to the last collection's end lets a collection interrupted earlier
    // that day resume where it stopped.
    if (latestSensorCollectionEndTime != null && targetTimeSpan.containsTime(
        latestSensorCollectionEndTime) && LocationUtils.isSameDay(now, latestSensorCollectionEndTime)) {
      // Do not start later than the end of the latest collection on the same day.
      startTimeMs = Math.min(LocationUtils.calendarToMillis(latestSensorCollectionEndTime),
          startTimeMs);
    }
    List<com.google.android.location.util2.TimeSpan> updatedTimeSpans = new ArrayList<com.google.android.location.util2.TimeSpan>(timeSpans.size());
    for (com.google.android.location.util2.TimeSpan t : timeSpans) {
      // If computeSampleStart returned Long.MAX_VALUE every span is skipped and the result is
      // empty.
      if (t.endMillis <= startTimeMs) {
        continue; // Ends before the start, skip.
      }
      if (t.containsMillis(startTimeMs)) {
        t = new com.google.android.location.util2.TimeSpan(startTimeMs, t.endMillis); // Contains the start, clip.
      }
      updatedTimeSpans.add(t);
    }
    return Collections.unmodifiableList(updatedTimeSpans);
  }

  /**
   * Returns the first sub time span which has not ended by {@code now}, or null if there is none.
   *
   * <p><b> This method could return a time span that starts before now time if the now time is in
   * the middle of the time span.</b></p>
   */
  public final com.google.android.location.util2.TimeSpan getFirstSpanNotContaining(Calendar now) {
    for (com.google.android.location.util2.TimeSpan span : subTimeSpans) {
      if (!span.hasEndedBy(now)) {
        return span;
      }
    }
    return null;
  }

  /**
   * Computes the sample start time for amount equal to {@code duration} starting at
   * {@code startTimeMs}.
   */
  private static long computeSampleStart(long startTimeMs, long duration, List<com.google.android.location.util2.TimeSpan> timeSpans) {
    long amountToCollect = duration;
    for (com.google.android.location.util2.TimeSpan t : timeSpans) {
      // If the start time is before the span start, the whole span counts. Otherwise, what is left
      // of the span after the start time counts, or nothing if the span is already over.
      long collectionTimeForSpanMs = (startTimeMs <= t.startMillis) ? t.getDuration()
          : ((startTimeMs < t.endMillis) ? t.endMillis - startTimeMs : 0);
      if (collectionTimeForSpanMs > amountToCollect) {
        // The remaining amount ends inside this span.
        return Math.max(t.startMillis, startTimeMs) + amountToCollect;
      }
      amountToCollect -= collectionTimeForSpanMs;
    }
    // Reached when the spans together hold less than duration after startTimeMs.
    return Long.MAX_VALUE;
  }

  @Override
  public final String toString() {
    return "SensorCollectionTimeSpan [targetTimeSpan=" + targetTimeSpan + ", subTimeSpans="
        + subTimeSpans + ", subTimeSpanType=" + subTimeSpanType + "]";
  }
}
