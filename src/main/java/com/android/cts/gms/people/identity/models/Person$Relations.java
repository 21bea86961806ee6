/*
 * Declares a Parcelable person relation entry that combines PairText with per-entry metadata
 * access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PairText;

public interface Person$Relations extends Parcelable, PairText, Person$MetadataHolder {}
