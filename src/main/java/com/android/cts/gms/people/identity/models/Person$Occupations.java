/*
 * Declares a Parcelable person occupation entry that combines OccupationItem with per-entry
 * metadata access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.OccupationItem;

public interface Person$Occupations extends Parcelable, OccupationItem, Person$MetadataHolder {}
