package com.android.cts.gms.audiomodem;

import com.android.cts.gms.common.api.ApiOptions;

/** The audio modem client API: the key its calls are made under. */
public final class AudioModemApi {
    /**
     * This is the single key the audio modem's calls are made under, and it carries no options.
     */
    public static final ApiOptions KEY = new ApiOptions();

    private AudioModemApi() {
    }
}
