/*
 * Holds a chain's name plus a feature id. Whenever the id is copied in from any FeatureIdProto, it
 * is stored as a FeatureIdProtoEntity. Equality and hashing use the name and feature id through
 * the static content helpers, so they agree across every ChainInfo implementation. Parcel writing
 * goes to ChainInfoEntityCreator along with the flags.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class ChainInfoEntity implements SafeParcelable, ChainInfo {
   public static final Parcelable.Creator CREATOR = new ChainInfoEntityCreator();
   private final String name;
   /**
    * Package-visible and typed as the entity class; getFeatureId exposes it only as the
    * FeatureIdProto interface.
    */
   final FeatureIdProtoEntity featureId;
   public final int versionCode;

   public ChainInfoEntity(ChainInfo info) {
      this(info.getName(), info.getFeatureId());
   }

   /**
    * Sets version 1 itself instead of delegating to the versioned constructor. A non-null feature
    * id is copied into a new FeatureIdProtoEntity, and null stays null.
    */
   private ChainInfoEntity(String name, FeatureIdProto featureId) {
      this.versionCode = 1;
      this.name = name;
      FeatureIdProtoEntity featureIdEntity;
      if(featureId == null) {
         featureIdEntity = null;
      } else {
         featureIdEntity = new FeatureIdProtoEntity(featureId);
      }

      this.featureId = featureIdEntity;
   }

   /**
    * Stores the given entity and version without copying them.
    */
   ChainInfoEntity(int versionCode, String name, FeatureIdProtoEntity featureId) {
      this.name = name;
      this.featureId = featureId;
      this.versionCode = versionCode;
   }

   /**
    * The name is checked first; the feature ids are compared only when the names match.
    */
   public static boolean contentEquals(ChainInfo first, ChainInfo second) {
      boolean same;
      if(ObjectUtils.equal(first.getName(), second.getName()) && ObjectUtils.equal(first.getFeatureId(), second.getFeatureId())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int contentHashCode(ChainInfo info) {
      return Arrays.hashCode(new Object[]{info.getName(), info.getFeatureId()});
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
   public final FeatureIdProto getFeatureId() {
      return this.featureId;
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
      // Forwards the flags as well as the entity and the parcel.
      ChainInfoEntityCreator.writeChainInfoEntity(this, parcel, flags);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         if(other instanceof ChainInfo) {
            if(this == other) {
               result = true;
               break check;
            }

            ChainInfo info = (ChainInfo)other;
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
