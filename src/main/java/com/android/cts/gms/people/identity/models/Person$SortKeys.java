/*
 * Declares an empty Parcelable type with no methods of its own.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

public interface Person$SortKeys extends Parcelable {}
