package com.android.cts.gms.fitness.apiary.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Set;

/**
 * A token to revoke on the fitness server. It keeps the set of field numbers it was given, and
 * only those travel on the parcel.
 */
public final class RevokeToken implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new RevokeTokenCreator();
    /**
     * A field whose number is missing from this set is left off the parcel even when value is set.
     */
    final Set present;
    final int code;
    final String value;

    RevokeToken(Set present, int code, String value) {
        this.present = present;
        this.code = code;
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        RevokeTokenCreator.writeRevokeToken(this, out);
    }
}
