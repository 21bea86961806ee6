package com.android.cts.gms.playlog.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Settings of the log uploader: the log server's URLs (the games source has its own) and how the
 * uploader talks to it.
 */
public final class UploadFlags {
    public static final ConfigFlag<Boolean> debugLogging =
            ConfigFlag.create("playlog.upload.debug_logging", false);
    /**
     * Both URLs default to the same address.
     */
    public static final ConfigFlag<String> primaryUrl =
            ConfigFlag.create("playlog.upload.url", "https://localhost/log");
    public static final ConfigFlag<String> fallbackUrl =
            ConfigFlag.create("playlog.upload.games_url", "https://localhost/log");
    public static final ConfigFlag<Boolean> allowPlaintext =
            ConfigFlag.create("playlog.upload.allow_plaintext", false);
    public static final ConfigFlag<Boolean> skipResponseParsing =
            ConfigFlag.create("playlog.upload.skip_response_parsing", false);

    private UploadFlags() {
    }
}
