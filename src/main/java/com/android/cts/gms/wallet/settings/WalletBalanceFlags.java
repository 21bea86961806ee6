package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags for controlling Wallet Balance behavior.
 */
public final class WalletBalanceFlags {

	/** Default value for Wallet Balance */
	public static final ConfigFlag defaultValue = ConfigFlag.of(
			"wallet.wallet_balance.default_value", /* default= */false);

	/** Two line Wallet Balance payment description */
	public static final ConfigFlag twoLinePaymentDescription = ConfigFlag
			.of("wallet.wallet_balance.two_line_payment_description",
					/* default= */false);

	/**
	 * Allow the use of Wallet Balance with Billing Agreements
	 */
	public static final ConfigFlag allowedWithBillingAgreement = ConfigFlag.of(
			"wallet.wallet_balance.allowed_with_billing_agreement",
			/* default= */false);

}
