package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.FlagSet;

/**
 * Per-field metadata returned by every Person$MetadataHolder.
 */
public interface Person$Metadata extends Parcelable, FlagSet {
    boolean hasVerified();

    /** Whether the entry names the container it came from ("cp2" or "contact": a contacts row). */
    boolean hasContainer();

    String getContainer();

    /** The entry's id within its container (for "cp2", the contacts row id). */
    String getContainerId();
}
