package com.android.cts.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable written in the safe-parcel format: an object header holding the object's size,
 * then fields each tagged with an id and a size, so readers skip ids they do not know.
 */
public interface SafeParcelable extends Parcelable {
}
