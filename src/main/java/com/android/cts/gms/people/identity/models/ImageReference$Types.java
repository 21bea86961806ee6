/*
 * Declares an empty Parcelable type that adds no methods of its own.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

public interface ImageReference$Types extends Parcelable {}
