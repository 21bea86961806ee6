package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags relating to the OW server state
 */
public final class OwServerStateFlags {

	/**
	 * The min effective duration for an unavailable server state.
	 */
	public static final ConfigFlag minUnavailableEffectiveDuration = ConfigFlag
			.of("wallet.min_ow_server_state_effective_duration_unavailable",
					/* default= */60 * 1000L);
	/**
	 * The max effective duration for an unavailable server state.
	 */
	public static final ConfigFlag maxUnavailableEffectiveDuration = ConfigFlag
			.of("wallet.max_ow_server_state_effective_duration_unavailable",
					/* default= */16 * 60 * 1000L);
	/**
	 * The effective duration for an available server state.
	 */
	public static final ConfigFlag availableEffectiveDuration = ConfigFlag.of(
			"wallet.ow_server_state_effective_duration_available",
			/* default= */60 * 60 * 1000L);
	/**
	 * Backoff factor for attempts to check the server state.
	 */
	public static final ConfigFlag backoffFactor = ConfigFlag.of(
			"wallet.check_ow_server_state_backoff_factor", /* default= */2000);

}
