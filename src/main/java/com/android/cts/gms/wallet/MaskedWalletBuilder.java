package com.android.cts.gms.wallet;

/**
 * Builder to create a {@link MaskedWallet} object.
 */
public final class MaskedWalletBuilder {
	public final MaskedWallet wallet;

	// the byte parameter is not used
	MaskedWalletBuilder(MaskedWallet wallet, byte unused) {
		// The byte argument only selects this package-visible constructor; its value is discarded.
		this(wallet);
	}
	
	private MaskedWalletBuilder(MaskedWallet wallet) {
		this.wallet = wallet;
	}
	
	/**
	 * Setters change the wrapped wallet in place and return this so calls can be chained.
	 */
	public MaskedWalletBuilder setGoogleTransactionId(String googleTransId) {
		wallet.googleTransactionId = googleTransId;
		return this;
	}
	
	public MaskedWalletBuilder setMerchantTransactionId(String merchantTransactionId) {
		wallet.merchantTransactionId = merchantTransactionId;
		return this;
	}
}
