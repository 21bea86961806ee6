/*
 * Declares a Parcelable person email entry with metadata access and a string type from getType.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.NamedRanked;

public interface Person$Emails extends Parcelable, NamedRanked, Person$MetadataHolder {
    String getType();
}
