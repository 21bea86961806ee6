package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.ListFlags;

/** Person-wide metadata. */
public interface Person$PersonMetadata extends Parcelable, ListFlags {
    /** Returns the profile owner stats for this person. */
    Person$ProfileOwnerStats getProfileOwnerStats();
}
