package com.android.cts.gms.wallet;

/**
 * Holder for a {@link LoyaltyWalletObject}.
 */
public final class LoyaltyWalletObjectHolder {
	public final LoyaltyWalletObject loyaltyWalletObject;

	// the byte parameter is not used
	LoyaltyWalletObjectHolder(LoyaltyWalletObject loyaltyWalletObject, byte unused) {
		// The byte argument only selects this package-visible constructor; its value is discarded.
		this(loyaltyWalletObject);
	}
	
	private LoyaltyWalletObjectHolder(LoyaltyWalletObject loyaltyWalletObject) {
		super();
		this.loyaltyWalletObject = loyaltyWalletObject;
	}
}
