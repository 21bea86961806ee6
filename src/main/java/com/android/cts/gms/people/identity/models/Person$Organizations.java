/*
 * Declares a Parcelable organization entry with metadata access and ProfileFlags; the current
 * flag, name, title and type each come as a has check paired with a getter.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.ProfileFlags;

public interface Person$Organizations extends Parcelable, ProfileFlags, Person$MetadataHolder {
    boolean hasCurrent();
    boolean isCurrent();
    boolean hasName();
    String getName();
    boolean hasTitle();
    String getTitle();
    boolean hasType();
    String getType();
}
