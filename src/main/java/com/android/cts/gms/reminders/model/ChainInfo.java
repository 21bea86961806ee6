package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

/**
 * Chain name plus an optional feature id.
 */
public interface ChainInfo extends Parcelable, Freezable {
   FeatureIdProto getFeatureId();

   String getName();
}
