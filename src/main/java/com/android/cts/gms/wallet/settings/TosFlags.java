package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags for terms of service acceptance.
 */
public final class TosFlags {

	/**
	 * Countries that require explicit ToS acceptance.
	 */
	public static final ConfigFlag explicitAcceptanceCountries = ConfigFlag
			.of("wallet.tos.require_explicit_acceptance_countries", "AU");

	/**
	 * Packages that require explicit ToS acceptance.
	 */
	public static final ConfigFlag explicitAcceptancePackages = ConfigFlag.of(
			"wallet.tos.require_explicit_acceptance_packages",
			"com.google.android.apps.walletnfcrel");

}
