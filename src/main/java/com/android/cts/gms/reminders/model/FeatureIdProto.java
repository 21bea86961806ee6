/*
 * Read side of a feature id made of a primary and a secondary Long.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface FeatureIdProto extends Parcelable, Freezable {
   Long getPrimaryId();

   Long getSecondaryId();
}
