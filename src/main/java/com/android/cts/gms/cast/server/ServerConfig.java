package com.android.cts.gms.cast.server;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The cast search server's address (setting cast.server_url).
 */
public final class ServerConfig {
    static final ConfigFlag<String> SERVER_URL =
            ConfigFlag.of("cast.server_url", "https://localhost/cast");

    /**
     * Read once when the class is initialized, so BASE_URL keeps that value for the life of the
     * process.
     */
    public static final String BASE_URL = SERVER_URL.get();

    private ServerConfig() {
    }
}
