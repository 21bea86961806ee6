package com.android.cts.gms.auth.support;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;

import org.json.JSONObject;

/**
 * Reads the status of the auth servers' JSON answers.
 */
public final class AuthConstants {
    private AuthConstants() {
    }

    /**
     * Returns the answer's status: SUCCESS without one, null for a status this program doesn't
     * know.
     */
    public static AuthErrorCode parseStatus(JSONObject json) {
        String status = json.optString("status", null);
        if (status == null) {
            return AuthErrorCode.SUCCESS;
        }
        for (AuthErrorCode code : AuthErrorCode.values()) {
            if (code.name().equals(status)) {
                return code;
            }
        }
        return null;
    }
}
