/*
 * Declares an empty Parcelable marker type; implementations supply all parceling behavior.
 */
package com.android.cts.gms.people.identity.models;

import android.os.Parcelable;

public interface AvatarRef extends Parcelable {}
