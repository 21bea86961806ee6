/*
 * Declares a Parcelable person entry that combines PersonMarker with per-entry metadata access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonMarker;

public interface Person$Abouts extends Parcelable, PersonMarker, Person$MetadataHolder {}
