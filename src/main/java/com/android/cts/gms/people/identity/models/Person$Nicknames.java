/*
 * Declares a Parcelable person nickname entry that combines UrlItem with per-entry metadata
 * access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.UrlItem;

public interface Person$Nicknames extends Parcelable, UrlItem, Person$MetadataHolder {}
