/*
 * Stores a category's name and description as a parcelable value that is compared by content.
 * Copies enter through the public constructor, which fixes the version at 1, while the
 * package-private constructor takes an explicit version. equals and hashCode both rest on the
 * static content helpers, so the two agree for any CategoryInfo implementation.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class CategoryInfoEntity implements SafeParcelable, CategoryInfo {
   public static final Parcelable.Creator CREATOR = new CategoryInfoEntityCreator();
   private final String description;
   private final String name;
   /**
    * Copies made from a CategoryInfo get version 1; the package-private constructor stores any
    * value it is given.
    */
   public final int versionCode;

   public CategoryInfoEntity(CategoryInfo info) {
      this(info.getName(), info.getDescription());
   }

   private CategoryInfoEntity(String name, String description) {
      this(1, name, description);
   }

   CategoryInfoEntity(int versionCode, String name, String description) {
      this.name = name;
      this.description = description;
      this.versionCode = versionCode;
   }

   public static boolean contentEquals(CategoryInfo first, CategoryInfo second) {
      boolean same;
      if(ObjectUtils.equal(first.getName(), second.getName()) && ObjectUtils.equal(first.getDescription(), second.getDescription())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Worked example: with both fields null, the hash is 31*(31*1+0)+0 = 961. Name "a" with
    * description "b" gives 31*(31+97)+98 = 4066, and the swapped pair gives 4096, so field order
    * matters.
    */
   public static int contentHashCode(CategoryInfo info) {
      return Arrays.hashCode(new Object[]{info.getName(), info.getDescription()});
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
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The flags are dropped; only the entity and the parcel reach the creator.
      CategoryInfoEntityCreator.writeCategoryInfoEntity(this, parcel);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         // Returns false for null or any object that is not a CategoryInfo. Returns true for the
         // same reference or for a matching name and description.
         if(other instanceof CategoryInfo) {
            if(this == other) {
               result = true;
               break check;
            }

            CategoryInfo info = (CategoryInfo)other;
            if(contentEquals(this, info)) {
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
