/*
 * Parcelable payment request carrying merchant and transaction identifiers, currency, estimated
 * total, cart, required-detail flags, card type flags, allowed countries and card networks.
 * newBuilder wraps a new request in a MaskedWalletRequestBuilder, and toBuilder copies an existing
 * request through that builder's setters. Writing goes to MaskedWalletRequestCreator.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

public final class MaskedWalletRequest implements SafeParcelable {
    public static final Parcelable.Creator<MaskedWalletRequest> CREATOR = new MaskedWalletRequestCreator();
    public boolean allowCreditCards;
    public boolean allowPrepaidCards;
    /**
     * Whether debit cards are taken (ChooseMethodsFragment disallows category 2 otherwise). No
     * builder or parcel field sets it, so a request takes them.
     */
    public boolean allowDebitCard = true;
    /**
     * Null means unset; toBuilder checks for null before copying.
     */
    public ArrayList allowedCardNetworks;
    public CountrySpecification[] allowedCountries;
    public boolean billingAddressRequired;
    public boolean cardInfoRequired;
    public Cart cart;
    public String currencyCode;
    public String estimatedTotal;
    public boolean shippingAddressRequired;
    public boolean emailRequired;
    public String merchantName;
    public String merchantTransactionId;
    public boolean phoneNumberRequired;
    final int versionCode;

    /**
     * Starts from the no-argument constructor, so the new request has email and card info required
     * and debit cards allowed until changed.
     */
    public static MaskedWalletRequestBuilder newBuilder() {
        return new MaskedWalletRequestBuilder(new MaskedWalletRequest(), (byte) 0);
    }

    /**
     * The cart and the allowed countries are shared by reference with the source. The card network
     * list is appended into a new list only when the source has one, and otherwise the copy's list
     * stays null.
     */
    public static MaskedWalletRequestBuilder toBuilder(MaskedWalletRequest request) {
        MaskedWalletRequestBuilder builder = newBuilder();
        builder.request.cart = request.cart;
        builder.request.allowedCountries = request.allowedCountries;
        builder = builder.setCurrencyCode(request.currencyCode).setMerchantTransactionId
                (request.merchantName).setUseMinimalShippingAddress(request.allowCreditCards)
                .setTotalPrice(request.estimatedTotal).setMerchantName(request
                .merchantTransactionId).setPhoneNumberRequired(request.billingAddressRequired)
                .setShippingAddressRequired(request.shippingAddressRequired).
                        setUseMinimalBillingAddress(request.allowPrepaidCards)
                .setBillingAddressRequired(request.phoneNumberRequired).setCartRequired
                (request.emailRequired).setEmailRequired(request.cardInfoRequired);
        if (request.allowedCardNetworks != null) {
            // A new request's list is null, so one is created before the source elements are
            // added.
            if (builder.request.allowedCardNetworks == null) {
                builder.request.allowedCardNetworks = new ArrayList();
            }
            builder.request.allowedCardNetworks.addAll(request.allowedCardNetworks);
        }
        return builder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        MaskedWalletRequestCreator.writeMaskedWalletRequest(this, out, flags);
    }

    /**
     * Stores every argument as given with the passed version; allowDebitCard is not a parameter,
     * so it keeps its true initializer.
     */
    MaskedWalletRequest(int versionCode, String merchantTransactionId, boolean
            billingAddressRequired, boolean shippingAddressRequired, boolean phoneNumberRequired,
            String merchantName, String currencyCode, String estimatedTotal, Cart cart,
            boolean allowPrepaidCards, boolean allowCreditCards, CountrySpecification[] allowedCountries,
            boolean emailRequired, boolean cardInfoRequired, ArrayList allowedCardNetworks) {
        this.versionCode = versionCode;
        this.merchantTransactionId = merchantTransactionId;
        this.billingAddressRequired = billingAddressRequired;
        this.shippingAddressRequired = shippingAddressRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.merchantName = merchantName;
        this.currencyCode = currencyCode;
        this.estimatedTotal = estimatedTotal;
        this.cart = cart;
        this.allowPrepaidCards = allowPrepaidCards;
        this.allowCreditCards = allowCreditCards;
        this.allowedCountries = allowedCountries;
        this.emailRequired = emailRequired;
        this.cardInfoRequired = cardInfoRequired;
        this.allowedCardNetworks = allowedCardNetworks;
    }

    /**
     * Version 3, with email and card info required by default, while the long constructor takes
     * both from its arguments. The other flags start false and the strings null.
     */
    MaskedWalletRequest() {
        this.versionCode = 3;
        this.emailRequired = true;
        this.cardInfoRequired = true;
    }
}
