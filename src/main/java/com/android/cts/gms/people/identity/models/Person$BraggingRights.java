/*
 * Declares a Parcelable person entry that combines PersonGroupMarker with per-entry metadata
 * access, adding no methods.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonGroupMarker;

public interface Person$BraggingRights extends Parcelable, PersonGroupMarker, Person$MetadataHolder {}
