/*
 * Declares a Parcelable person birthday entry that combines PersonTagged with per-entry metadata
 * access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonTagged;

public interface Person$Birthdays extends Parcelable, PersonTagged, Person$MetadataHolder {}
