package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The server's answer to the enrollment setup: its answers (2) and a challenge id (3).
 */
public final class SetupEnrollmentResponseEntity implements SafeParcelable, SetupEnrollmentResponse {
    public static final SetupEnrollmentResponseEntityCreator CREATOR =
            new SetupEnrollmentResponseEntityCreator();
    final Set<Integer> a;
    final int b;
    final ArrayList<SetupEnrollmentInfoEntity> c;
    final String d;

    SetupEnrollmentResponseEntity(Set<Integer> set, int versionCode,
            ArrayList<SetupEnrollmentInfoEntity> responses, String challengeId) {
        this.a = set;
        this.b = versionCode;
        this.c = responses;
        this.d = challengeId;
    }

    /** Reads the answer from its JSON form. */
    public SetupEnrollmentResponseEntity(JSONObject json) {
        this(new HashSet<Integer>(), 1, new ArrayList<SetupEnrollmentInfoEntity>(),
                json.optString("challengeId", null));
        // Id 2 is marked whenever responses is an array, even an empty one. If the key is absent
        // or not an array, c stays empty and 2 stays unset.
        JSONArray responses = json.optJSONArray("responses");
        if (responses != null) {
            a.add(2);
            for (int i = 0; i < responses.length(); i++) {
                // Answers are parsed in array order, and each answer records its own set ids.
                c.add(new SetupEnrollmentInfoEntity(responses.optJSONObject(i)));
            }
        }
        if (json.has("challengeId")) {
            // Id 3 depends only on the key being present, not on its value.
            a.add(3);
        }
    }

    public List getResponses() {
        // Both getters return the internal list itself, not a copy.
        return c;
    }

    @Override
    public List getItems() {
        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SetupEnrollmentResponseEntityCreator.writeToParcel(this, out);
    }
}
