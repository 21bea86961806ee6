/*
 * Declares Parcelable profile owner statistics that extend TimeRange, with follower and view
 * counts as long values, each behind a has check.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.TimeRange;

public interface Person$ProfileOwnerStats extends Parcelable, TimeRange {
    boolean hasFollowerCount();
    long getFollowerCount();
    boolean hasViewCount();
    long getViewCount();
}
