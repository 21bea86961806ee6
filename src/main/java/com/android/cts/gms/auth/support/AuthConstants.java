package com.android.cts.gms.auth.support;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;

import android.content.Intent;

import org.json.JSONObject;

/**
 * Reads the status of the auth servers' JSON answers, and hands a status on to the next screen.
 */
public final class AuthConstants {
    /** The status that a successful answer carries. */
    public static final AuthConstants successStatus = forStatus(AuthErrorCode.SUCCESS);

    public final AuthErrorCode errorCode;

    private AuthConstants(AuthErrorCode status) {
        this.errorCode = status;
    }

    /** The status that a screen hands on. */
    public static AuthConstants forStatus(AuthErrorCode status) {
        return new AuthConstants(status);
    }

    /** Puts the status into the intent under "status", by its name as the servers send it. */
    public void writeTo(Intent intent) {
        // Written by enum name, so parseStatus reads it back as the same code.
        intent.putExtra("status", errorCode.name());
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
        // A case-sensitive match by name; no match returns null instead of throwing as valueOf
        // would.
        for (AuthErrorCode code : AuthErrorCode.values()) {
            if (code.name().equals(status)) {
                return code;
            }
        }
        return null;
    }
}
