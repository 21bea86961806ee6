package com.android.cts.gms.ads.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags of the DRT cookie refresh (ads.social): where the cookie is fetched, with which auth
 * scope, and how often it is refreshed and handed out.
 */
public final class AdsFlags {
    /** URL the DRT cookie is fetched from; ads servers are not part of this program. */
    public static ConfigFlag drtUrl
            = ConfigFlag.create("ads.social.doritos.drt_url", "https://localhost/ads/drt");
    /**
     * Auth scope used when fetching the DRT cookie.
     */
    public static ConfigFlag authScope
            = ConfigFlag.create("ads.social.doritos.auth_scope", "oauth2:https://localhost/ads/drt");
    /** Period of the periodic refresh task, in seconds. */
    public static ConfigFlag refreshPeriod
            = ConfigFlag.create("ads.social.doritos.refresh_period", 86400);
    /** Flex of the periodic refresh task, in seconds. */
    public static ConfigFlag refreshFlex
            = ConfigFlag.create("ads.social.doritos.refresh_flex", 3600);
    /** End of the execution window of the one-off refresh task, in seconds. */
    public static ConfigFlag oneoffWindowEnd
            = ConfigFlag.create("ads.social.doritos.oneoff_window_end", 300);
    /** Least time between two hand-outs of the cookie to one package, in milliseconds. */
    public static ConfigFlag cookieProvideIntervalMs
            = ConfigFlag.create("ads.social.doritos.cookie_provide_interval_ms", 3600000);

    private AdsFlags() {
    }
}
