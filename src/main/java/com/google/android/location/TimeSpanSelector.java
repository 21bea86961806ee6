/*
 * Picks the collection span that applies at a given time from a list of daily TimeSpans, skipping
 * spans that have ended and, on the same day, a span that contains the last upload end time.
 * lookup reports whether the time falls inside the chosen span and which hint kind built it.
 * nextChangeDelay gives the milliseconds from the clock's now to that span's start or end, looking
 * at the next day when none is left today. findSpan does the shared search and, on weekdays, may
 * refine the first span with per-time-zone sub-spans.
 */
package com.google.android.location;

import com.google.android.location.data.DoublePair;
import com.google.android.location.platform.Clock;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.TimeSpan;
import com.google.http.cache.io.proto.ProtoMessage;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class TimeSpanSelector {
   /**
    * Searched in list order; only the first span can be refined by time-zone hints.
    */
   final List timeSpans;
   private final DeviceInfo configProvider;
   private final Clock clock;
   private final SpanCache cacheStore;
   /**
    * Always true through the only constructor path, and passed to every SensorCollectionTimeSpan.
    */
   private final boolean fullSpanFlag;

   public TimeSpanSelector(List timeSpans, DeviceInfo configProvider, Clock clock, SpanCache cacheGetter) {
      this(timeSpans, configProvider, clock, cacheGetter, (byte)0);
   }

   private TimeSpanSelector(List timeSpans, DeviceInfo configProvider, Clock clock, SpanCache cacheGetter, byte unused) {
      this.timeSpans = timeSpans;
      this.configProvider = configProvider;
      this.clock = clock;
      this.cacheStore = cacheGetter;
      this.fullSpanFlag = true;
   }

   /**
    * The hint kind is set only when the time lies inside the chosen span; the span itself is
    * returned whenever one was found.
    */
   public final SelectionResult lookup(Calendar time, long timeSpanOffset) {
      DoublePair result = this.findSpan(time, timeSpanOffset);
      boolean inSchedule = result != null && ((TimeSpan)result.first).containsTime(time);
      Info hintSpan = inSchedule?(Info)result.second:null;
      TimeSpan fullSpan = result != null?(TimeSpan)result.first:null;
      return new SelectionResult(inSchedule, hintSpan, fullSpan);
   }

   /**
    * When no span is left today, the search is repeated from midnight of the next day with no
    * offset, and a day is added to the target. The result is negative if the target moment has
    * already passed.
    */
   final long nextChangeDelay(Calendar time, long timeSpanOffset, boolean begin) {
      boolean dayAdded = false;
      DoublePair result = this.findSpan(time, timeSpanOffset);
      if(result == null) {
         Calendar nextChange = (Calendar) time.clone();
         // Moves one day forward.
         nextChange.add(Calendar.DATE, 1);
         LocationUtils.setTimeOfDay(nextChange, 0L);
         result = this.findSpan(nextChange, -1L);
         dayAdded = true;
      }

      Calendar nextChange1 = (Calendar) time.clone();
      if(dayAdded) {
         nextChange1.add(Calendar.DATE, 1);
      }

      LocationUtils.setTimeOfDay(nextChange1, begin?((TimeSpan)result.first).startMillis:((TimeSpan)result.first).endMillis);
      return nextChange1.getTimeInMillis() - this.clock.now();
   }

   private DoublePair findSpan(Calendar time, long timeSpanOffset) {
      Calendar originalTime = null;
      // An offset of -1 means there is no original time; any other offset is taken relative to the
      // clock's now.
      if(timeSpanOffset != -1L) {
         originalTime = Calendar.getInstance();
         originalTime.setTimeInMillis(this.clock.now() + timeSpanOffset);
      }

      ProtoMessage timeData = this.cacheStore.getLastUploadState();
      // A missing state and a stored -1 both become 0, the epoch, which is never on the same day
      // as the time, so no span is skipped because of an earlier upload.
      long time1 = timeData == null?0L:timeData.getLong(1);
      long lastEndTime = time1 == -1L?0L:time1;
      Calendar lastEndTimeCalendar = Calendar.getInstance();
      lastEndTimeCalendar.setTimeInMillis(lastEndTime);
      if(lastEndTimeCalendar.after(time)) {
         // A last end up to 5 minutes in the future is allowed for; anything later is treated as
         // never.
         lastEndTimeCalendar.add(Calendar.MINUTE, -5);
         if(lastEndTimeCalendar.after(time)) {
            lastEndTimeCalendar.setTimeInMillis(0L);
         }
      }

      boolean calendarsOnSameDay = LocationUtils.isSameDay(time, lastEndTimeCalendar);
      List tempSpans = this.timeSpans;
      int lastTimeSpan = tempSpans.size();

      for(int i = 0; i < lastTimeSpan; ++i) {
         TimeSpan timeSpan = (TimeSpan)tempSpans.get(i);
         // Spans that have ended by the time are skipped, and so is a span containing the last end
         // time when that end falls on the same day.
         if(!timeSpan.hasEndedBy(time) && (!calendarsOnSameDay || !timeSpan.containsTime(lastEndTimeCalendar))) {
            SensorCollectionTimeSpan subTimeSpan = null;
            if(timeSpan.equals(this.timeSpans.get(0))) {
               Map spansByTimeZone = this.cacheStore.getSpansByTimeZone();
               boolean dailyOrDefault = false;
               if(spansByTimeZone != null) {
                  // Weekends always use the full span.
                  if(time.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || time.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                     dailyOrDefault = false;
                  } else {
                     Calendar timeZoneId = (Calendar) time.clone();
                     LocationUtils.setTimeOfDay(timeZoneId, timeSpan.startMillis);
                     // Seeding with the device seed XOR this day's span start makes the 80%
                     // weekday choice repeatable for the same device and day; the choice is made
                     // only when time-zone spans exist.
                     Random prefixedETagCrc = new Random(this.configProvider.getRandomSeed() ^ timeZoneId.getTimeInMillis());
                     dailyOrDefault = prefixedETagCrc.nextDouble() <= 0.8D;
                  }
               }

               if(dailyOrDefault) {
                  // Uses the sub-spans listed under the calendar's time-zone id.
                  subTimeSpan = new SensorCollectionTimeSpan(timeSpan, (List)spansByTimeZone.get(time.getTimeZone().getID()), SensorCollectionTimeSpanType.REFINED_BY_IN_OUTDOOR, this.fullSpanFlag, time, originalTime, this.configProvider.getRandomSeed());
               }
            }

            if(subTimeSpan == null) {
               subTimeSpan = new SensorCollectionTimeSpan(timeSpan, (List)null, SensorCollectionTimeSpanType.FULL, this.fullSpanFlag, time, originalTime, this.configProvider.getRandomSeed());
            }

            // If refinement leaves no sub-span to return, the loop moves on to the next span in
            // the list.
            TimeSpan firstSpan = subTimeSpan.getFirstSpanNotContaining(time);
            if(firstSpan != null) {
               return DoublePair.of(firstSpan, subTimeSpan.subTimeSpanType == SensorCollectionTimeSpanType.FULL ? Info.USING_FULL_TIME_SPANS : Info.USING_IN_OUTDOOR_HINTS);
            }
         }
      }

      // Returned when no span in the list qualifies for this time.
      return null;
   }
}
