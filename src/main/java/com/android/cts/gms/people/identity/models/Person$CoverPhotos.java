package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.BooleanPair;

/**
 * Cover photo entry; unlike Person$Images it has no per-field metadata.
 */
public interface Person$CoverPhotos extends Parcelable, BooleanPair {
    /** Returns the image reference for this image. */
    ImageReference getImageReference();
}
