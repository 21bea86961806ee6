/*
 * Holds a date-time as boxed fields, any of which may be null, alongside an optional nested
 * TimeEntity. The public constructor reads every getter of any DateTime and calls the flagged
 * constructor with timeIsEntity false. That constructor sets the version to 2 and copies a
 * non-null time. The package-private versioned constructor stores everything as given. The static
 * content helpers cover all nine getters in one shared order, and equals and hashCode depend on
 * them.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class DateTimeEntity implements SafeParcelable, DateTime {
   public static final Parcelable.Creator CREATOR = new DateTimeEntityCreator();
   private final Integer day;
   private final Boolean hasDate;
   private final Boolean hasTime;
   private final Integer hour;
   private final Long millis;
   private final Integer minute;
   private final Integer month;
   public final int versionCode;
   /**
    * Package-visible and typed as the entity class; getTime exposes it as Time.
    */
   final TimeEntity time;
   private final Integer year;

   public DateTimeEntity(DateTime dateTime) {
      // Passes false, so the incoming Time is always rebuilt as a new TimeEntity, even when it
      // already is one.
      this(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getTime(), dateTime.getHour(), dateTime.getMinute(), dateTime.getMillis(), dateTime.getHasTime(), dateTime.getHasDate(), false);
   }

   // When timeIsEntity is set, the given time is already a TimeEntity and is used without copying.
   DateTimeEntity(Integer year, Integer month, Integer day, Time time, Integer hour, Integer minute, Long millis, Boolean hasTime, Boolean hasDate, boolean timeIsEntity) {
      // Objects built through this constructor report version 2, whatever version the source had.
      this.versionCode = 2;
      this.year = year;
      this.month = month;
      this.day = day;
      this.hour = hour;
      this.minute = minute;
      this.millis = millis;
      this.hasTime = hasTime;
      this.hasDate = hasDate;
      TimeEntity timeEntity;
      // With the flag set, a null time also passes the cast and is stored as null.
      if(timeIsEntity) {
         timeEntity = (TimeEntity)time;
      } else if(time == null) {
         timeEntity = null;
      } else {
         timeEntity = new TimeEntity(time);
      }

      this.time = timeEntity;
   }

   /**
    * Stores every value, including the given TimeEntity and version, without copying or checks.
    */
   DateTimeEntity(int versionCode, Integer year, Integer month, Integer day, TimeEntity time, Integer hour, Integer minute, Long millis, Boolean hasTime, Boolean hasDate) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.time = time;
      this.hour = hour;
      this.minute = minute;
      this.millis = millis;
      this.hasTime = hasTime;
      this.hasDate = hasDate;
      this.versionCode = versionCode;
   }

   /**
    * The millisecond value is compared alongside the separate calendar fields. Two values that
    * differ only in one representation are therefore not equal, even if they describe the same
    * moment.
    */
   public static boolean contentEquals(DateTime first, DateTime second) {
      boolean same;
      if(ObjectUtils.equal(first.getYear(), second.getYear()) && ObjectUtils.equal(first.getMonth(), second.getMonth()) && ObjectUtils.equal(first.getDay(), second.getDay()) && ObjectUtils.equal(first.getTime(), second.getTime()) && ObjectUtils.equal(first.getHour(), second.getHour()) && ObjectUtils.equal(first.getMinute(), second.getMinute()) && ObjectUtils.equal(first.getMillis(), second.getMillis()) && ObjectUtils.equal(first.getHasTime(), second.getHasTime()) && ObjectUtils.equal(first.getHasDate(), second.getHasDate())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int contentHashCode(DateTime dateTime) {
      // The Boolean flags hash to 1231 for true and 1237 for false. This lets hasTime and hasDate
      // change the result even when every other field is null.
      return Arrays.hashCode(new Object[]{dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getTime(), dateTime.getHour(), dateTime.getMinute(), dateTime.getMillis(), dateTime.getHasTime(), dateTime.getHasDate()});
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
   public final Integer getDay() {
      return this.day;
   }

   @Override
   public final Boolean getHasDate() {
      return this.hasDate;
   }

   @Override
   public final Boolean getHasTime() {
      return this.hasTime;
   }

   @Override
   public final Integer getHour() {
      return this.hour;
   }

   @Override
   public final Long getMillis() {
      return this.millis;
   }

   @Override
   public final Integer getMinute() {
      return this.minute;
   }

   @Override
   public final Integer getMonth() {
      return this.month;
   }

   @Override
   public final Time getTime() {
      return this.time;
   }

   @Override
   public final Integer getYear() {
      return this.year;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      DateTimeEntityCreator.writeDateTimeEntity(this, parcel, flags);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         if(other instanceof DateTime) {
            if(this == other) {
               result = true;
               break check;
            }

            DateTime dateTime = (DateTime)other;
            if(contentEquals(this, dateTime)) {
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
