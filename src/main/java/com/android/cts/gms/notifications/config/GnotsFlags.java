package com.android.cts.gms.notifications.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags of the notification service's server calls: the API version of the request header, the
 * OAuth scope and the fetch and read-state paths.
 */
public final class GnotsFlags {
    private GnotsFlags() {
    }

    /**
     * The defaults apply when nothing is configured for a key. Renaming a key loses any value
     * already configured under it.
     */
    public static final ConfigFlag<Integer> apiVersion = ConfigFlag.create("gms:gnots:api_version", 1);

    public static final ConfigFlag<String> scope =
            ConfigFlag.create("gms:gnots:scope", "https://www.googleapis.com/auth/notifications");

    public static final ConfigFlag<String> fetchPath =
            ConfigFlag.create("gms:gnots:fetch_path", "notifications/fetchbyidentifier");

    public static final ConfigFlag<String> updateReadStatePath =
            ConfigFlag.create("gms:gnots:update_read_state_path", "notifications/updatereadstate");
}
