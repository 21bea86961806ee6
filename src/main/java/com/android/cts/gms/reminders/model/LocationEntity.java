/*
 * Holds a place as nine nullable fields, two of them nested values. The public constructor copies
 * any Location, sets the version to 2, and rebuilds a non-null FeatureIdProto and Address as a
 * FeatureIdProtoEntity and an AddressEntity. The package-private constructor stores the given
 * entities and version as they are. The static content helpers read the nine getters in one shared
 * order, and equals and hashCode are built on them.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class LocationEntity implements SafeParcelable, Location {
   public static final Parcelable.Creator CREATOR = new LocationEntityCreator();
   /**
    * Package-visible and typed as the entity class; getAddress exposes it as the Address
    * interface.
    */
   final AddressEntity address;
   private final String displayName;
   final FeatureIdProtoEntity featureId;
   private final String label;
   private final Double latitude;
   private final Double longitude;
   private final String placeId;
   private final Integer radiusMeters;
   private final Integer triggerType;
   public final int versionCode;

   public LocationEntity(Location location) {
      this(location.getLatitude(), location.getLongitude(), location.getLabel(), location.getRadiusMeters(), location.getTriggerType(), location.getFeatureId(), location.getPlaceId(), location.getAddress(), location.getDisplayName());
   }

   /**
    * Sets version 2 directly instead of delegating to the versioned constructor.
    */
   private LocationEntity(Double latitude, Double longitude, String label, Integer radiusMeters, Integer triggerType, FeatureIdProto featureId, String placeId, Address address, String displayName) {
      this.versionCode = 2;
      this.latitude = latitude;
      this.longitude = longitude;
      this.label = label;
      this.radiusMeters = radiusMeters;
      this.triggerType = triggerType;
      this.placeId = placeId;
      this.displayName = displayName;
      // Both nested values are rebuilt as entity copies, so this object keeps no reference to the
      // source's nested objects.
      FeatureIdProtoEntity featureIdEntity;
      if(featureId == null) {
         featureIdEntity = null;
      } else {
         featureIdEntity = new FeatureIdProtoEntity(featureId);
      }

      this.featureId = featureIdEntity;
      AddressEntity addressEntity;
      if(address == null) {
         addressEntity = null;
      } else {
         addressEntity = new AddressEntity(address);
      }

      this.address = addressEntity;
   }

   /**
    * Stores the nested entities as passed, without copying them.
    */
   LocationEntity(int versionCode, Double latitude, Double longitude, String label, Integer radiusMeters, Integer triggerType, FeatureIdProtoEntity featureId, String placeId, AddressEntity address, String displayName) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.label = label;
      this.radiusMeters = radiusMeters;
      this.triggerType = triggerType;
      this.featureId = featureId;
      this.placeId = placeId;
      this.address = address;
      this.displayName = displayName;
      this.versionCode = versionCode;
   }

   /**
    * Nested address comparison works across implementations, because AddressEntity.equals accepts
    * any Address with matching content.
    */
   public static boolean contentEquals(Location first, Location second) {
      boolean same;
      if(ObjectUtils.equal(first.getLatitude(), second.getLatitude()) && ObjectUtils.equal(first.getLongitude(), second.getLongitude()) && ObjectUtils.equal(first.getLabel(), second.getLabel()) && ObjectUtils.equal(first.getRadiusMeters(), second.getRadiusMeters()) && ObjectUtils.equal(first.getTriggerType(), second.getTriggerType()) && ObjectUtils.equal(first.getFeatureId(), second.getFeatureId()) && ObjectUtils.equal(first.getPlaceId(), second.getPlaceId()) && ObjectUtils.equal(first.getAddress(), second.getAddress()) && ObjectUtils.equal(first.getDisplayName(), second.getDisplayName())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int contentHashCode(Location location) {
      // Coordinates hash through Double.hashCode, which folds the raw bits. For example, 0.0
      // hashes to 0 and -0.0 hashes to -2147483648, so the two give different results.
      return Arrays.hashCode(new Object[]{location.getLatitude(), location.getLongitude(), location.getLabel(), location.getRadiusMeters(), location.getTriggerType(), location.getFeatureId(), location.getPlaceId(), location.getAddress(), location.getDisplayName()});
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
   public final Address getAddress() {
      return this.address;
   }

   @Override
   public final String getDisplayName() {
      return this.displayName;
   }

   @Override
   public final FeatureIdProto getFeatureId() {
      return this.featureId;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final Double getLatitude() {
      return this.latitude;
   }

   @Override
   public final Double getLongitude() {
      return this.longitude;
   }

   @Override
   public final String getPlaceId() {
      return this.placeId;
   }

   @Override
   public final Integer getRadiusMeters() {
      return this.radiusMeters;
   }

   @Override
   public final Integer getTriggerType() {
      return this.triggerType;
   }

   @Override
   public final boolean isDataValid() {
      return true;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Forwards the flags so the creator can pass them to the nested entities.
      LocationEntityCreator.writeLocationEntity(this, parcel, flags);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         // Returns false for null and for objects that are not a Location; otherwise the result
         // depends on identity or content.
         if(other instanceof Location) {
            if(this == other) {
               result = true;
               break check;
            }

            Location location = (Location)other;
            if(contentEquals(this, location)) {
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
