package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.FlagSet;

/**
 * Per-field metadata returned by every Person$MetadataHolder.
 */
public interface Person$Metadata extends Parcelable, FlagSet {
    boolean hasVerified();
}
