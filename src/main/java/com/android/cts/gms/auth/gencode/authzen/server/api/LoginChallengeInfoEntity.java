package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that LoginChallengeInfoEntityCreator reads and writes, one field per id.
 */
public final class LoginChallengeInfoEntity implements SafeParcelable {
    public static final LoginChallengeInfoEntityCreator CREATOR = new LoginChallengeInfoEntityCreator();
    final Set<Integer> a;
    final int b;
    final String c;
    final String d;
    final String e;
    final String f;
    final String g;

    /**
     * This constructor is package-private. Every argument is kept as given, with no copying or
     * validation.
     */
    LoginChallengeInfoEntity(Set<Integer> a, int b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator gets only the entity and the parcel, so the flags are ignored.
        LoginChallengeInfoEntityCreator.writeToParcel(this, parcel);
    }
}
