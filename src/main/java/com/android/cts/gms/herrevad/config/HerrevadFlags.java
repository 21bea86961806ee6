/*
 * Declares the tunable settings for this feature as ConfigFlag constants, each built once at class
 * load from a key under the herrevad. prefix and a default value. The type of each default sets
 * the flag's kind. Counts and sizes take ints, the identifier lifetime takes a long, and there are
 * booleans, a String list and a double exponent.
 */
package com.android.cts.gms.herrevad.config;

import android.os.Build;

import com.android.cts.gms.common.config.ConfigFlag;

public final class HerrevadFlags {

    public static final ConfigFlag batchMaxSampleTimeSeconds;
    public static final ConfigFlag batchMinSampleTimeSeconds;
    public static final ConfigFlag enableLightweightApi;
    public static final ConfigFlag flipCaptivePortalBit;
    public static final ConfigFlag herrevadIdLifetimeSeconds;
    public static final ConfigFlag maxReportsPerBatch;
    public static final ConfigFlag maxUploadsPerDay;
    public static final ConfigFlag minReportableDownloadSize;
    public static final ConfigFlag minReportableUploadSize;
    public static final ConfigFlag<String> msoList;
    public static final ConfigFlag purityExponent;
    public static final ConfigFlag<Integer> tempLogSizeLimit;

    static {
        maxUploadsPerDay = ConfigFlag.of("herrevad.max_network_quality_uploads_per_day", 400);
        // 3024000 seconds is 35 days.
        herrevadIdLifetimeSeconds = ConfigFlag.of("herrevad.herrevad_id_lifetime_seconds", 3024000L);
        msoList = ConfigFlag.of("herrevad.herrevad_mso_list", "GoogleGuest,GoogleWiFi");
        // Defaults to true only on API level 21 (LOLLIPOP) and false on every other release.
        flipCaptivePortalBit = ConfigFlag.of("herrevad.flip_captive_portal_bit", (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP));
        tempLogSizeLimit = ConfigFlag.of("herrevad.temp_log_size_limit", 102400);
        // The defaults of 900 and 3600 seconds are 15 minutes and one hour.
        batchMinSampleTimeSeconds = ConfigFlag.of("herrevad.batch_min_sample_time_seconds", 900);
        batchMaxSampleTimeSeconds = ConfigFlag.of("herrevad.batch_max_sample_time_seconds", 3600);
        minReportableDownloadSize = ConfigFlag.of("herrevad.min_reportable_download_size", 10240);
        minReportableUploadSize = ConfigFlag.of("herrevad.min_reportable_upload_size", 10240);
        maxReportsPerBatch = ConfigFlag.of("herrevad.max_reports_uploaded_per_batch", 15);
        enableLightweightApi = ConfigFlag.of("herrevad.enable_lightweight_api", true);
        // Passing 3.0 rather than 3 makes this a double-valued flag.
        purityExponent = ConfigFlag.of("herrevad.purity_exponent", 3.0);
    }
}
