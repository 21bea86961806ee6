/*
 * Holds tuning values for the wallet flows, mostly around fetching the full wallet. The wait time
 * and ID time limit have long defaults, and the rest have int or boolean defaults.
 */
package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags relating to different wallet flows.
 */
public final class WalletFlowFlags {

	public static final ConfigFlag minFullWalletWaitTimeMillis = ConfigFlag
			.of("wallet.min_full_wallet_wait_time_millis", /* default= */500L);

	public static final ConfigFlag fullWalletPreFetchMultiplier = ConfigFlag
			.of("wallet.full_wallet_pre_fetch_multiplier", /* default= */200);

	public static final ConfigFlag fullWalletPreFetchPad = ConfigFlag.of(
			"wallet.full_wallet_pre_fetch_pad", /* default= */1000);

	public static final ConfigFlag fullWalletCartTotalPriceMax = ConfigFlag
			.of("wallet.full_wallet_cart_total_price_max", /* default= */1800);

	/**
	 * 60 * 60 * 1000 = 3,600,000 ms; the L suffix keeps the product a long.
	 */
	public static final ConfigFlag reusableGoogleTransactionIdTimeLimitMs = ConfigFlag
			.of("wallet.full_wallet.reusable_google_transaction_id_time_limit_ms",
					/* default= */60 * 60 * 1000L); // 1 hour

	public static final ConfigFlag callChangeMaskedWalletWhenIdReused = ConfigFlag
			.of("wallet.full_wallet.call_change_masked_wallet_when_id_reused",
					true);

}
