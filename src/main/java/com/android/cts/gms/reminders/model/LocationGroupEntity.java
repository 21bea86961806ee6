/*
 * Holds a group of places: a name, an integer type, and nested chain and category values. The
 * public constructor copies any LocationGroup, sets the version to 2, and rebuilds a non-null
 * chain and category as ChainInfoEntity and CategoryInfoEntity. A chain copy in turn rebuilds its
 * own feature id. The package-private constructor stores the given entities and version as they
 * are. equals and hashCode use the static content helpers over the four getters.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class LocationGroupEntity implements SafeParcelable, LocationGroup {
   public static final Parcelable.Creator CREATOR = new LocationGroupEntityCreator();
   /**
    * Package-visible and typed as entity classes; the getters expose them as the CategoryInfo and
    * ChainInfo interfaces.
    */
   final CategoryInfoEntity category;
   final ChainInfoEntity chain;
   private final String name;
   private final Integer type;
   public final int versionCode;

   public LocationGroupEntity(LocationGroup group) {
      this(group.getName(), group.getType(), group.getChain(), group.getCategory());
   }

   /**
    * Null chain or category stays null; otherwise each is rebuilt as an entity.
    */
   private LocationGroupEntity(String name, Integer type, ChainInfo chain, CategoryInfo category) {
      this.versionCode = 2;
      this.name = name;
      this.type = type;
      ChainInfoEntity chainEntity;
      if(chain == null) {
         chainEntity = null;
      } else {
         chainEntity = new ChainInfoEntity(chain);
      }

      this.chain = chainEntity;
      CategoryInfoEntity categoryEntity;
      if(category == null) {
         categoryEntity = null;
      } else {
         categoryEntity = new CategoryInfoEntity(category);
      }

      this.category = categoryEntity;
   }

   /**
    * Stores the nested entities as passed, without copying them.
    */
   LocationGroupEntity(int versionCode, String name, Integer type, ChainInfoEntity chain, CategoryInfoEntity category) {
      this.name = name;
      this.type = type;
      this.chain = chain;
      this.category = category;
      this.versionCode = versionCode;
   }

   /**
    * Compares name, then type, then chain, then category, and stops at the first mismatch.
    */
   public static boolean contentEquals(LocationGroup first, LocationGroup second) {
      boolean same;
      if(ObjectUtils.equal(first.getName(), second.getName()) && ObjectUtils.equal(first.getType(), second.getType()) && ObjectUtils.equal(first.getChain(), second.getChain()) && ObjectUtils.equal(first.getCategory(), second.getCategory())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Worked example: with all four fields null, the hash is 31 raised to the fourth power, 923521.
    */
   public static int contentHashCode(LocationGroup group) {
      return Arrays.hashCode(new Object[]{group.getName(), group.getType(), group.getChain(), group.getCategory()});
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
   public final CategoryInfo getCategory() {
      return this.category;
   }

   @Override
   public final ChainInfo getChain() {
      return this.chain;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Integer getType() {
      return this.type;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Forwards the flags so the creator can pass them to the nested chain and category.
      LocationGroupEntityCreator.writeToParcel(this, parcel, flags);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         // Returns false for null and for objects that are not a LocationGroup; otherwise the
         // result depends on identity or content.
         if(other instanceof LocationGroup) {
            if(this == other) {
               result = true;
               break check;
            }

            LocationGroup group = (LocationGroup)other;
            if(contentEquals(this, group)) {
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
