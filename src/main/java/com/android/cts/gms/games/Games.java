package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiOptions;

/** Entry point of the games API: the key its calls are made under. */
public final class Games {
    public static final ApiOptions CLIENT_KEY = new ApiOptions();

    private Games() {
    }
}
