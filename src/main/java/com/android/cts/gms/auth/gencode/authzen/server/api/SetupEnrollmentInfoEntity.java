package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * One answer of the enrollment setup: its type (2), the session token (3) and the server's
 * public key (4), all as the server sends them; a holds the ids of the fields that came.
 */
public final class SetupEnrollmentInfoEntity implements SafeParcelable, ExternalDeviceServiceRes {
    public static final SetupEnrollmentInfoEntityCreator CREATOR =
            new SetupEnrollmentInfoEntityCreator();
    final Set<Integer> a;
    final int b;
    final String c;
    final String d;
    final String e;

    SetupEnrollmentInfoEntity(Set<Integer> set, int versionCode, String type, String accessToken,
            String refreshToken) {
        this.a = set;
        this.b = versionCode;
        this.c = type;
        this.d = accessToken;
        this.e = refreshToken;
    }

    /** Reads the answer from its JSON form. */
    public SetupEnrollmentInfoEntity(JSONObject json) {
        // The null fallback makes an absent key leave its field null rather than holding some
        // default text.
        this(new HashSet<Integer>(), 1, json.optString("type", null),
                json.optString("accessToken", null), json.optString("refreshToken", null));
        // Array position fixes the id: type is 2, accessToken is 3 and refreshToken is 4, so index
        // i marks id i + 2. Reordering keys changes the ids.
        String[] keys = {"type", "accessToken", "refreshToken"};
        for (int i = 0; i < keys.length; i++) {
            if (json.has(keys[i])) {
                a.add(i + 2);
            }
        }
    }

    @Override
    public String getAccessToken() {
        return d;
    }

    @Override
    public String getRefreshToken() {
        return e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Flags are not passed on; the creator writes the same fields regardless.
        SetupEnrollmentInfoEntityCreator.writeToParcel(this, out);
    }
}
