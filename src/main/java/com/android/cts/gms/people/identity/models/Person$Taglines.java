/*
 * Declares a Parcelable person tagline entry with metadata access and a string value from
 * getValue.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.LabelItem;

public interface Person$Taglines extends Parcelable, LabelItem, Person$MetadataHolder {
    String getValue();
}
