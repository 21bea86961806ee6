/*
 * Holds named configuration flags for the analytics service, each built once at class load by
 * ConfigFlag.create from a string key and a typed default. The fields are public, static and not
 * final, so any code can read them and can also swap in another flag object at run time.
 */
package com.android.cts.gms.analytics.internal;

import com.android.cts.gms.common.config.ConfigFlag;

public final class AnalyticsFlags {
    /**
     * Defaults come in several literal types here: boolean, String, long such as 60L, float such
     * as 0.5f, and int. Code reading a flag deals with the matching type.
     */
    public static ConfigFlag serviceEnabled
            = ConfigFlag.create("analytics.service_enabled", false);
    public static ConfigFlag logTag
            = ConfigFlag.create("analytics.log_tag", "GA-SERVICE");
    public static ConfigFlag maxTokens
            = ConfigFlag.create("analytics.max_tokens", 60L);
    public static ConfigFlag tokensPerSec
            = ConfigFlag.create("analytics.tokens_per_sec", 0.5f);
    public static ConfigFlag staleHitsSec
            = ConfigFlag.create("analytics.stale_hits_sec", 2592000000L);
    public static ConfigFlag maxStoredHits
            = ConfigFlag.create("analytics.max_stored_hits", 20000);
    public static ConfigFlag maxStoredHitsPerApp
            = ConfigFlag.create("analytics.max_stored_hits_per_app", 2000);
    public static ConfigFlag dispatchPeriodSec
            = ConfigFlag.create("analytics.dispatch_period_sec", 120);
    public static ConfigFlag maxHitsPerDispatch
            = ConfigFlag.create("analytics.max_hits_per_dispatch", 20);
    /**
     * The two host defaults differ only in scheme, http here and https in secureHost, and carry no
     * path. The endpoint flags below hold paths that begin with a slash.
     */
    public static ConfigFlag insecureHost
            = ConfigFlag.create("analytics.insecure_host", "http://www.google-analytics.com");
    public static ConfigFlag secureHost
            = ConfigFlag.create("analytics.secure_host", "https://ssl.google-analytics.com");
    public static ConfigFlag simpleEndpoint
            = ConfigFlag.create("analytics.simple_endpoint", "/collect");
    public static ConfigFlag batchingEndpoint
            = ConfigFlag.create("analytics.batching_endpoint", "/batch");
    public static ConfigFlag maxGetLength
            = ConfigFlag.create("analytics.max_get_length", 2036);
    /**
     * Keys from here through batchRetryIntervalSeconds end in .k, unlike the others. Both strategy
     * flags default to the string NONE.
     */
    public static ConfigFlag batchingStrategy
            = ConfigFlag.create("analytics.batching_strategy.k", "NONE");
    public static ConfigFlag compressionStrategy
            = ConfigFlag.create("analytics.compression_strategy.k", "NONE");
    public static ConfigFlag maxHitsPerRequest
            = ConfigFlag.create("analytics.max_hits_per_request.k", 20);
    /**
     * maxHitLength and maxPostLength share the default 7168, which is larger than the maxGetLength
     * default of 2036.
     */
    public static ConfigFlag maxHitLength
            = ConfigFlag.create("analytics.max_hit_length.k", 7168);
    public static ConfigFlag maxPostLength
            = ConfigFlag.create("analytics.max_post_length.k", 7168);
    /**
     * The default is one string holding three status codes separated by commas, not a list, so a
     * reader of this flag has to split it.
     */
    public static ConfigFlag fallbackResponses
            = ConfigFlag.create("analytics.fallback_responses.k", "302,404,502");
    public static ConfigFlag batchRetryIntervalSeconds
            = ConfigFlag.create("analytics.batch_retry_interval.seconds.k", 3600);
    public static ConfigFlag dispatchMonitoring
            = ConfigFlag.create("analytics.dispatch_monitoring", false);
    public static ConfigFlag serviceMonitorInterval
            = ConfigFlag.create("analytics.service_monitor_interval", 86400000L);
    public static ConfigFlag useSsaidForAdmobJoin
            = ConfigFlag.create("analytics.use_ssaid_for_admob_join", true);
    public static ConfigFlag disableHttpRetry
            = ConfigFlag.create("analytics.disable_http_retry", false);


    // First-party experiments
    public static ConfigFlag firstPartyExperimentId
            = ConfigFlag.create("analytics.first_party_experiment_id", "");
    public static ConfigFlag firstPartyExperimentVariant
            = ConfigFlag.create("analytics.first_party_experiment_variant", 0);

    /**
     * Every flag under the analytics.test prefix defaults to false or to an empty string.
     */
    public static ConfigFlag testDisableReceiver
            = ConfigFlag.create("analytics.test.disable_receiver", false);
    public static ConfigFlag testClientPath
            = ConfigFlag.create("analytics.test.client_path", "");
    public static ConfigFlag testClientHost
            = ConfigFlag.create("analytics.test.client_host", "");
    public static ConfigFlag testDebug
            = ConfigFlag.create("analytics.test.debug", false);
}
