/*
 * Declares an empty Parcelable reference type that adds no methods.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

public interface PersonRef extends Parcelable {}
