package com.android.cts.gms.location.places;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A kind of the user's own place data that an app may be granted (see the places user-data
 * whitelist): f names it in messages, g is its id on the wire and in the whitelist.
 */
public final class UserDataType implements SafeParcelable {
    public static final UserDataTypeCreator CREATOR = new UserDataTypeCreator();

    /** The user's aliases for places (home, work). */
    public static final UserDataType b = new UserDataType(0, "alias", 1);
    /**
     * The same instance as b, so both == and equals hold between them.
     */
    public static final UserDataType ALIAS = b;
    /** The user data that the maps apps are whitelisted for. */
    public static final UserDataType MAPS_USER_DATA = new UserDataType(0, "maps_user_data", 2);
    /** Every known type. */
    public static final Set d = Collections.unmodifiableSet(
            new HashSet<UserDataType>(java.util.Arrays.asList(b, MAPS_USER_DATA)));

    final int versionCode;
    public final String f;
    public final int g;

    /**
     * Package-private, so new types come only from the creator or the constants above.
     */
    UserDataType(int versionCode, String f, int g) {
        this.versionCode = versionCode;
        this.f = f;
        this.g = g;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserDataTypeCreator.writeUserDataType(this, parcel);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when both id g and name f match. hashCode uses g alone, which stays
        // consistent with this.
        return o instanceof UserDataType && ((UserDataType) o).g == g
                && ((UserDataType) o).f.equals(f);
    }

    @Override
    public final int hashCode() {
        return g;
    }

    @Override
    public final String toString() {
        return f;
    }
}
