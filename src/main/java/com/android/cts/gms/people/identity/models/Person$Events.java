/*
 * Declares a Parcelable person event entry that combines NamedValue with per-entry metadata
 * access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.NamedValue;

public interface Person$Events extends Parcelable, NamedValue, Person$MetadataHolder {}
