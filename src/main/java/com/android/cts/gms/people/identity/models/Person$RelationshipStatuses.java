/*
 * Declares a Parcelable person entry that combines PersonLinkMarker with per-entry metadata
 * access, adding no methods.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonLinkMarker;

public interface Person$RelationshipStatuses extends Parcelable, PersonLinkMarker, Person$MetadataHolder {}
