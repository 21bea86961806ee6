/*
 * Declares a Parcelable person skill entry that combines PersonAddressMarker with per-entry
 * metadata access and nothing more.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonAddressMarker;

public interface Person$Skills extends Parcelable, PersonAddressMarker, Person$MetadataHolder {}
