package com.android.cts.gms.cast.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The Gservices settings of cast device discovery over mDNS (times in milliseconds).
 */
public final class MdnsResourceKeys {
    /** The wait between the first two sets of discovery queries; it doubles up to the maximum. */
    public static final ConfigFlag<Integer> initialQueryInterval =
            ConfigFlag.create("gms:cast:mdns_initial_query_interval", 1000);

    /**
     * Cap of the doubling wait: 1000, 2000, 4000, 8000, 16000, then 20000 ms from there on.
     */
    public static final ConfigFlag<Integer> maxQueryInterval =
            ConfigFlag.create("gms:cast:mdns_max_query_interval", 20000);

    public static final ConfigFlag<Integer> queriesPerRound =
            ConfigFlag.create("gms:cast:mdns_queries_per_round", 3);

    public static final ConfigFlag<Integer> fastStartQueriesPerRound =
            ConfigFlag.create("gms:cast:mdns_fast_start_queries_per_round", 1);

    public static final ConfigFlag<Integer> queryGap =
            ConfigFlag.create("gms:cast:mdns_query_gap", 100);

    /**
     * 20000 ms, that is 20 s.
     */
    public static final ConfigFlag<Integer> SCAN_INTERVAL_KEY =
            ConfigFlag.create("gms:cast:scan_interval", 20000);

    public static final ConfigFlag<Integer> MDNS_REFRESH_INTERVAL =
            ConfigFlag.create("gms:cast:mdns_refresh_interval", 5000);

    /**
     * 120000 ms, that is two minutes.
     */
    public static final ConfigFlag<Integer> MDNS_RECORD_TTL =
            ConfigFlag.create("gms:cast:mdns_record_ttl", 120000);

    public static final ConfigFlag<Integer> MDNS_RESEND_INTERVAL =
            ConfigFlag.create("gms:cast:mdns_resend_interval", 1000);

    private MdnsResourceKeys() {
    }
}
