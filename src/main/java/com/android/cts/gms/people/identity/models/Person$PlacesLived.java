/*
 * Declares a Parcelable place-lived entry with metadata access, a current flag behind hasCurrent
 * and a string value behind hasValue.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.FlagText;

public interface Person$PlacesLived extends Parcelable, FlagText, Person$MetadataHolder {
    boolean hasCurrent();
    boolean isCurrent();
    boolean hasValue();
    String getValue();
}
