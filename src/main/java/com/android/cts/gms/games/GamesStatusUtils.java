package com.android.cts.gms.games;

import com.android.cts.gms.common.api.Status;

/** Turns a games status code, as the service reports it, into the client's Status. */
public final class GamesStatusUtils {
    private GamesStatusUtils() {
    }

    /**
     * The code is kept as given; nothing is mapped or checked here.
     */
    public static Status statusFromCode(int statusCode) {
        return new Status(statusCode);
    }

    /** The same as {@link #statusFromCode}, under the name the callbacks use. */
    public static Status createStatus(int statusCode) {
        return statusFromCode(statusCode);
    }
}
