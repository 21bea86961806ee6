/*
 * Declares a Parcelable person membership entry that combines FlaggedText with per-entry metadata
 * access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.FlaggedText;

public interface Person$Memberships extends Parcelable, FlaggedText, Person$MetadataHolder {}
