package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.ListFlags;

import java.util.List;

/** Person-wide metadata. */
public interface Person$PersonMetadata extends Parcelable, ListFlags {
    /** Returns the profile owner stats for this person. */
    Person$ProfileOwnerStats getProfileOwnerStats();
    boolean hasProfileOwnerStats();
    /** Whether the person is a plus page. */
    boolean isPlusPage();
    /** Whether the person is the viewer (the metadata names an owner). */
    boolean isOwner();
    boolean hasCircles();
    /** The ids of the viewer's circles that hold the person. */
    List<String> getCircles();
}
