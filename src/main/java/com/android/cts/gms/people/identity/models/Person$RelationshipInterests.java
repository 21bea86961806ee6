/*
 * Declares a Parcelable person entry that combines PersonRefMarker with per-entry metadata access,
 * adding no methods.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonRefMarker;

public interface Person$RelationshipInterests extends Parcelable, PersonRefMarker, Person$MetadataHolder {}
