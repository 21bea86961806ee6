/*
 * Declares a Parcelable person note entry that combines NoteItem with per-entry metadata access.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.NoteItem;

public interface Person$Notes extends Parcelable, NoteItem, Person$MetadataHolder {}
