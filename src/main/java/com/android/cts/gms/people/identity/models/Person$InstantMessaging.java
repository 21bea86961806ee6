/*
 * Declares a Parcelable person entry that combines TripleText with per-entry metadata access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.TripleText;

public interface Person$InstantMessaging extends Parcelable, TripleText, Person$MetadataHolder {}
