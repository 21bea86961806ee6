/*
 * Base for person entries: each is Parcelable and a PersonItem, and reports its own
 * Person$Metadata through hasMetadata and getMetadata.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.PersonItem;

public interface Person$MetadataHolder extends Parcelable, PersonItem {
    boolean hasMetadata();

    Person$Metadata getMetadata();
}
