/*
 * Declares a Parcelable person URL entry with metadata access and a string value from getValue.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.IdItem;

public interface Person$Urls extends Parcelable, IdItem, Person$MetadataHolder {
    String getValue();
}
