package com.android.cts.gms.auth.gencode.authzen.server.api;

import org.json.JSONObject;

/**
 * The server's answer to the end of an enrollment; the enrollment reads nothing from it.
 */
public final class FinishEnrollmentResponseEntity implements AuthzenEntity2 {
    final JSONObject json;

    /**
     * The parsed body is kept as given; nothing here reads or copies it.
     */
    public FinishEnrollmentResponseEntity(JSONObject json) {
        this.json = json;
    }
}
