/*
 * Declares a Parcelable person name entry that combines TextItem with per-entry metadata access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.TextItem;

public interface Person$Names extends Parcelable, TextItem, Person$MetadataHolder {}
