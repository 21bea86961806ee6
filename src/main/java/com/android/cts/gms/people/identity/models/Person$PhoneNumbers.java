/*
 * Declares a Parcelable person phone number entry with metadata access and an int priority from
 * getPriority.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.CodedText;

public interface Person$PhoneNumbers extends Parcelable, CodedText, Person$MetadataHolder {
    int getPriority();
}
