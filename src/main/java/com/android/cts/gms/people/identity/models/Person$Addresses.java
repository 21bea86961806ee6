/*
 * Declares a Parcelable person address entry with metadata access, plus a string value that
 * hasValue reports and getValue reads.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonFlagged;

public interface Person$Addresses extends Parcelable, PersonFlagged, Person$MetadataHolder {
    boolean hasValue();

    String getValue();
}
