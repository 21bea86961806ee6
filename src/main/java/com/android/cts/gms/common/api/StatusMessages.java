package com.android.cts.gms.common.api;

/** The readable name of a common status code, as the Status constants name them. */
public final class StatusMessages {
    private StatusMessages() {
    }

    public static String getStatusMessage(int statusCode) {
        // Only the codes of the Status constants have names; any other code, such as 7, reads as
        // "unknown status code: 7".
        switch (statusCode) {
            case 0:
                return "SUCCESS";
            case 3:
                return "SERVICE_DISABLED";
            case 8:
                return "INTERNAL_ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
