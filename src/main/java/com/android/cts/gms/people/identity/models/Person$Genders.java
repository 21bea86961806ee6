/*
 * Declares a Parcelable person entry that combines EmptyMarker with per-entry metadata access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.EmptyMarker;

public interface Person$Genders extends Parcelable, EmptyMarker, Person$MetadataHolder {}
