/*
 * Read side of a place: coordinates, radius, trigger type, identifiers, label, display name,
 * address and feature id.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface Location extends Parcelable, Freezable {
   Address getAddress();

   String getDisplayName();

   FeatureIdProto getFeatureId();

   String getLabel();

   Double getLatitude();

   Double getLongitude();

   String getPlaceId();

   Integer getRadiusMeters();

   Integer getTriggerType();
}
