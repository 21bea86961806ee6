/*
 * Holds a daily repeat rule: a time of day, an interval in days and a weekend-exclusion flag. The
 * public constructor copies any DailyPattern, turning a non-null Time into a new TimeEntity and
 * setting the version to 1. The package-private constructor stores an already-built TimeEntity and
 * an explicit version. equals and hashCode both go through the static content helpers, which read
 * the three getters in the same order.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class DailyPatternEntity implements SafeParcelable, DailyPattern {
   public static final Parcelable.Creator CREATOR = new DailyPatternEntityCreator();
   private final Boolean excludeWeekends;
   private final Integer intervalDays;
   public final int versionCode;
   /**
    * Stored as a TimeEntity even when built from another Time implementation; getTime returns it
    * typed as Time.
    */
   final TimeEntity time;

   public DailyPatternEntity(DailyPattern pattern) {
      this(pattern.getTime(), pattern.getIntervalDays(), pattern.getExcludeWeekends());
   }

   /**
    * The boxed interval and flag are stored as the same objects. Only the time is rebuilt, and
    * null stays null.
    */
   private DailyPatternEntity(Time time, Integer intervalDays, Boolean excludeWeekends) {
      this.versionCode = 1;
      this.intervalDays = intervalDays;
      this.excludeWeekends = excludeWeekends;
      TimeEntity timeEntity;
      if(time == null) {
         timeEntity = null;
      } else {
         timeEntity = new TimeEntity(time);
      }

      this.time = timeEntity;
   }

   /**
    * Stores the given TimeEntity without copying it.
    */
   DailyPatternEntity(int versionCode, TimeEntity time, Integer intervalDays, Boolean excludeWeekends) {
      this.time = time;
      this.intervalDays = intervalDays;
      this.excludeWeekends = excludeWeekends;
      this.versionCode = versionCode;
   }

   /**
    * Stops at the first mismatch. Time is always compared, and interval and flag are compared only
    * when the earlier fields match.
    */
   public static boolean contentEquals(DailyPattern first, DailyPattern second) {
      boolean same;
      if(ObjectUtils.equal(first.getTime(), second.getTime()) && ObjectUtils.equal(first.getIntervalDays(), second.getIntervalDays()) && ObjectUtils.equal(first.getExcludeWeekends(), second.getExcludeWeekends())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Worked example: with time null, intervalDays 2 and excludeWeekends true (Boolean.TRUE hashes
    * to 1231), the result is 31*(31*(31*1+0)+2)+1231 = 31084.
    */
   public static int contentHashCode(DailyPattern pattern) {
      return Arrays.hashCode(new Object[]{pattern.getTime(), pattern.getIntervalDays(), pattern.getExcludeWeekends()});
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public final Object freeze() {
      return this;
   }

   @Override
   public final Boolean getExcludeWeekends() {
      return this.excludeWeekends;
   }

   @Override
   public final Integer getIntervalDays() {
      return this.intervalDays;
   }

   @Override
   public final Time getTime() {
      return this.time;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Forwards the flags so the creator can pass them to the nested time.
      DailyPatternEntityCreator.writeDailyPatternEntity(this, parcel, flags);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         // Returns false for null and for objects that are not a DailyPattern; otherwise the
         // result depends on identity or content.
         if(other instanceof DailyPattern) {
            if(this == other) {
               result = true;
               break check;
            }

            DailyPattern pattern = (DailyPattern)other;
            if(contentEquals(this, pattern)) {
               result = true;
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return contentHashCode(this);
   }
}
