/*
 * Holds a monthly repeat rule: a raw list of days, a day of month and an interval in months. The
 * public constructor copies any MonthlyPattern, sets the version to 1, and copies the list into a
 * new ArrayList. The package-private constructor keeps the list it is given. The static content
 * helpers compare and hash the three getters in one order, and equals and hashCode are built on
 * them.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MonthlyPatternEntity implements SafeParcelable, MonthlyPattern {
   public static final Parcelable.Creator CREATOR = new MonthlyPatternEntityCreator();
   /**
    * Raw List whose element type is not declared here. It may be null.
    */
   private final List days;
   private final Integer dayOfMonth;
   private final Integer intervalMonths;
   public final int versionCode;

   public MonthlyPatternEntity(MonthlyPattern pattern) {
      this(pattern.getDays(), pattern.getIntervalMonths(), pattern.getDayOfMonth());
   }

   /**
    * Copying the list means later additions or removals on the source list do not reach this
    * object, though the elements themselves are shared.
    */
   private MonthlyPatternEntity(List days, Integer intervalMonths, Integer dayOfMonth) {
      this.versionCode = 1;
      this.intervalMonths = intervalMonths;
      this.dayOfMonth = dayOfMonth;
      List daysCopy;
      if(days == null) {
         daysCopy = null;
      } else {
         daysCopy = new ArrayList(days);
      }

      this.days = daysCopy;
   }

   /**
    * The list is stored as passed, so it remains shared with the caller.
    */
   MonthlyPatternEntity(int versionCode, List days, Integer intervalMonths, Integer dayOfMonth) {
      this.days = days;
      this.intervalMonths = intervalMonths;
      this.dayOfMonth = dayOfMonth;
      this.versionCode = versionCode;
   }

   public static boolean contentEquals(MonthlyPattern first, MonthlyPattern second) {
      boolean same;
      if(ObjectUtils.equal(first.getDays(), second.getDays()) && ObjectUtils.equal(first.getIntervalMonths(), second.getIntervalMonths()) && ObjectUtils.equal(first.getDayOfMonth(), second.getDayOfMonth())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int contentHashCode(MonthlyPattern pattern) {
      // The list hashes through List.hashCode, which depends on element order. For example, [1,
      // 15] gives 31*(31+1)+15 = 1007 while [15, 1] gives 1427.
      return Arrays.hashCode(new Object[]{pattern.getDays(), pattern.getIntervalMonths(), pattern.getDayOfMonth()});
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
   public final Integer getDayOfMonth() {
      return this.dayOfMonth;
   }

   @Override
   public final List getDays() {
      return this.days;
   }

   @Override
   public final Integer getIntervalMonths() {
      return this.intervalMonths;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The flags are dropped; only the entity and the parcel reach the creator.
      MonthlyPatternEntityCreator.writeToParcel(this, parcel);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         // Returns false for null and for objects that are not a MonthlyPattern; otherwise the
         // result depends on identity or content.
         if(other instanceof MonthlyPattern) {
            if(this == other) {
               result = true;
               break check;
            }

            MonthlyPattern pattern = (MonthlyPattern)other;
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
