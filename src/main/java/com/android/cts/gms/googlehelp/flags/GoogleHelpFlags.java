package com.android.cts.gms.googlehelp.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the help screens and their hangout (chat and video call) status updates. */
public final class GoogleHelpFlags {
    /** Whether hangout status arrives by GCM push rather than by polling. */
    public static final ConfigFlag<Boolean> useGcmForHangoutsUpdates =
            ConfigFlag.of("googlehelp.use_gcm_for_hangouts_updates", true);
    /** Status requests that fail in a row before the hangout request is given up. */
    public static final ConfigFlag<Integer> hangoutsTotalNumRetries =
            ConfigFlag.of("googlehelp.hangouts_total_num_retries", 5);
    /** Poll delay, times the retry count, while the request waits in the queue. */
    public static final ConfigFlag<Long> videoCallUpdateDelayMs =
            ConfigFlag.of("googlehelp.video_call_update_delay_ms", 30000L);
    /** Poll delay, times the retry count, once the request is at the front of the queue. */
    public static final ConfigFlag<Long> videoCallUpdateDelayAfterReadyMs =
            ConfigFlag.of("googlehelp.video_call_update_delay_after_ready_ms", 5000L);
    /** How long a clicked article stays in the recent articles list. */
    public static final ConfigFlag<Long> recentArticlesValidDurationMillis =
            ConfigFlag.of("googlehelp.recent_articles_valid_duration_ms", 604800000L);
    /** Address of the help server's chat and video call request endpoints (this machine). */
    public static final ConfigFlag<String> hangoutsServerUrl =
            ConfigFlag.of("googlehelp.hangouts_server_url", "https://localhost/googlehelp");

    /** Address of the help server's suggestion, search and article endpoints (this machine). */
    public static final ConfigFlag<String> helpServerUrl =
            ConfigFlag.of("googlehelp.help_server_url", "https://localhost/googlehelp");

    /**
     * Only static flags; never instantiated. By default, retry 3 waits 3 × 30000 = 90000 ms while
     * queued and 3 × 5000 = 15000 ms once ready; 604800000 ms is seven days.
     */
    private GoogleHelpFlags() {
    }
}
