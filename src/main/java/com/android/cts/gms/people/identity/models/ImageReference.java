/*
 * Declares a Parcelable type that combines Labeled with parceling and adds nothing else.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

import com.android.cts.gms.people.identity.internal.models.Labeled;

public interface ImageReference extends Parcelable, Labeled {}
