package com.android.cts.gms.appstate.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Configuration flags for App State.
 */
public final class AppStateFlags {
    
    /**
     * Base Google API Service URL
     */
    public static ConfigFlag baseServiceUrl =
            ConfigFlag.define("appstate.base_service_url", "https://www.googleapis.com");

    /**
     * Path of the App State API.
     */
    public static ConfigFlag serverApiPath =
            ConfigFlag.define("appstate.server_api_path", "/appstate/v1/");

    /**
     * Path of the internal App State API.
     */
    public static ConfigFlag internalServerApiPath =
            ConfigFlag.define("appstate.internal_server_api_path", "/appstate/v1whitelisted/states/");

    /**
     * Whether the state cache is enabled.
     */
    public static ConfigFlag cacheEnabled = ConfigFlag.define("appstate.cache_enabled", true);

    /**
     * Whether Volley requests are logged verbosely.
     */
    public static ConfigFlag verboseVolleyLogging =
            ConfigFlag.define("appstate.verbose_volley_logging", false);

    /**
     * The maximum size in bytes for an individual state data.
     */
    public static ConfigFlag maxStateBytes =
            ConfigFlag.define("appstate.max_state_bytes", 256 * 1024);

    /**
     * The maximum number of keys in a single state.
     */
    public static ConfigFlag maxStateKeys =
            ConfigFlag.define("appstate.max_state_keys", 4);

    /**
     * The time to buffer sync requests.
     */
    public static ConfigFlag syncBufferMillis =
            ConfigFlag.define("appstate.sync_buffer_millis", 30 * 1000L); /* 30 Seconds */

}
