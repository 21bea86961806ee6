/*
 * Fills in a MaskedWalletRequest passed in by the caller, writing straight into its fields. Each
 * setter returns the same builder so calls can be chained, and the request field exposes the
 * object being built. Nothing is copied or validated, and later calls overwrite earlier ones.
 */
package com.android.cts.gms.wallet;

import java.util.ArrayList;

/**
 * Builder to create a {@link MaskedWalletRequest} object.
 */
public final class MaskedWalletRequestBuilder {
	public final MaskedWalletRequest request;

	// the byte parameter is not used
	MaskedWalletRequestBuilder(MaskedWalletRequest request, byte unused) {
		this(request);
	}
	
	private MaskedWalletRequestBuilder(MaskedWalletRequest request) {
		this.request = request;
	}
	
	public MaskedWalletRequestBuilder setMerchantName(String name) {
		request.merchantTransactionId = name;
		return this;
	}
	
	public MaskedWalletRequestBuilder setPhoneNumberRequired(boolean required) {
		request.billingAddressRequired = required;
		return this;
	}
	
	public MaskedWalletRequestBuilder setShippingAddressRequired(boolean required) {
		request.shippingAddressRequired = required;
		return this;
	}
	
	public MaskedWalletRequestBuilder setBillingAddressRequired(boolean required) {
		request.phoneNumberRequired = required;
		return this;
	}
	
	public MaskedWalletRequestBuilder setMerchantTransactionId(String transactionId) {
		request.merchantName = transactionId;
		return this;
	}
	
	public MaskedWalletRequestBuilder setCurrencyCode(String currencyCode) {
		request.currencyCode = currencyCode;
		return this;
	}
	
	public MaskedWalletRequestBuilder setTotalPrice(String totalPrice) {
		request.estimatedTotal = totalPrice;
		return this;
	}
	
	public MaskedWalletRequestBuilder setUseMinimalBillingAddress(boolean value) {
		request.allowPrepaidCards = value;
		return this;
	}
	
	public MaskedWalletRequestBuilder setUseMinimalShippingAddress(boolean value) {
		request.allowCreditCards = value;
		return this;
	}
	
	public MaskedWalletRequestBuilder setCartRequired(boolean value) {
		request.emailRequired = value;
		return this;
	}
	
	public MaskedWalletRequestBuilder setEmailRequired(boolean value) {
		request.cardInfoRequired = value;
		return this;
	}
	
	public MaskedWalletRequestBuilder addAllowedShippingCountrySpecification(
            com.android.cts.gms.identity.intents.model.CountrySpecification country) {
		// The list is created on the first add, so it stays null until this method is called. Each
		// call appends, and duplicates are kept.
		if (request.allowedCardNetworks == null) {
			request.allowedCardNetworks = new ArrayList<>();
		}
		request.allowedCardNetworks.add(country);
		return this;
	}
}
