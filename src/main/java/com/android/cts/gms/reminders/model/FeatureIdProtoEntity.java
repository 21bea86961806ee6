/*
 * Holds a feature id as two boxed Longs, either of which may be null, in a parcelable value
 * compared by content. The public constructor copies any FeatureIdProto and fixes the version at 1
 * through a private constructor. The package-private constructor takes an explicit version. equals
 * and hashCode share the static content helpers, and the other model entities call these when they
 * compare nested ids.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class FeatureIdProtoEntity implements SafeParcelable, FeatureIdProto {
   public static final Parcelable.Creator CREATOR = new FeatureIdProtoEntityCreator();
   private final Long primaryId;
   private final Long secondaryId;
   /**
    * Copies made from a FeatureIdProto get version 1; the package-private constructor keeps any
    * value passed.
    */
   public final int versionCode;

   public FeatureIdProtoEntity(FeatureIdProto proto) {
      this(proto.getPrimaryId(), proto.getSecondaryId());
   }

   private FeatureIdProtoEntity(Long primaryId, Long secondaryId) {
      this(1, primaryId, secondaryId);
   }

   /**
    * Assigns both ids and the version as given, with no range or null checks.
    */
   FeatureIdProtoEntity(int versionCode, Long primaryId, Long secondaryId) {
      this.primaryId = primaryId;
      this.secondaryId = secondaryId;
      this.versionCode = versionCode;
   }

   /**
    * The primary ids are compared first; the secondary ids are checked only if the primaries
    * match.
    */
   public static boolean contentEquals(FeatureIdProto first, FeatureIdProto second) {
      boolean same;
      if(ObjectUtils.equal(first.getPrimaryId(), second.getPrimaryId()) && ObjectUtils.equal(first.getSecondaryId(), second.getSecondaryId())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Worked example: Long.hashCode(5) is 5, so a primary id of 5 with a null secondary id gives
    * 31*(31*1+5)+0 = 1116.
    */
   public static int contentHashCode(FeatureIdProto proto) {
      return Arrays.hashCode(new Object[]{proto.getPrimaryId(), proto.getSecondaryId()});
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
   public final Long getPrimaryId() {
      return this.primaryId;
   }

   @Override
   public final Long getSecondaryId() {
      return this.secondaryId;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The flags are dropped; only the entity and the parcel reach the creator.
      FeatureIdProtoEntityCreator.writeFeatureIdProtoEntity(this, parcel);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         // Returns false for null and for non-FeatureIdProto objects; otherwise the result depends
         // on identity or both ids.
         if(other instanceof FeatureIdProto) {
            if(this == other) {
               result = true;
               break check;
            }

            FeatureIdProto proto = (FeatureIdProto)other;
            if(contentEquals(this, proto)) {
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
