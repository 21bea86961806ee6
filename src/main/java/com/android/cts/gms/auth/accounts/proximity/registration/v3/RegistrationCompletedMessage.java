/*
 * Reports a registration result as JSON of type "registration_completed", turning the numeric
 * status into a name through a static table; equality and hashing depend only on that status.
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import android.util.SparseArray;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message containing the result of a registration.
 */
public final class RegistrationCompletedMessage extends ProximityMessage {
    private static final SparseArray statusNames;

    static {
        // Only 0 and 1 have names; toJson looks the status up here.
        statusNames = new SparseArray();
        statusNames.put(0, "success");
        statusNames.put(1, "failure");
    }

    private final int status;

    public RegistrationCompletedMessage(int status) {
        this.status = status;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "registration_completed");
        // Any other status gives null, and putting a null value removes the key, so "status" is
        // left out of the JSON.
        json.put("status", statusNames.get(status));
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RegistrationCompletedMessage) && status == ((RegistrationCompletedMessage) obj).status;
    }

    @Override
    public final int hashCode() {
        // Hashes only the status, the one field equals compares.
        return Arrays.hashCode(new Object[]{Integer.valueOf(status)});
    }
}
