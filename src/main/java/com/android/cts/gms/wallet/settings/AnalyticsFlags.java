/*
 * Groups four boolean configuration flags for analytics and logging, each keyed by a string under
 * the wallet prefix and each with a default of true.
 */
package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags relating to analytics and logging
 */
public final class AnalyticsFlags {

	public static final ConfigFlag analyticsEnabled = ConfigFlag.of(
			"wallet.analytics_enabled", /* default= */true);
	public static final ConfigFlag csiEnabled = ConfigFlag.of(
			"wallet.csi_enabled", /* default= */true);
	public static final ConfigFlag merchantErrorLoggingEnabled = ConfigFlag.of(
			"wallet.merchant_error_logging_enabled", /* default= */true);
	public static final ConfigFlag clearcutAnalyticsEnabled = ConfigFlag.of(
			"wallet.logs.clearcut_analytics_enabled", /* default= */true);

}
