package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.ToggleField;

/**
 * Profile image entry that carries both per-field metadata and an image reference.
 */
public interface Person$Images extends Parcelable, ToggleField, Person$MetadataHolder {
    /** Returns the image reference for this image. */
    ImageReference getImageReference();
}
