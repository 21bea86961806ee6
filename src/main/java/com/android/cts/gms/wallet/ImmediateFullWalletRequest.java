/*
 * Parcelable request describing what a full-wallet call needs: account, environment, merchant and
 * transaction IDs, and which contact and address details are required. It also lists allowed
 * countries, card networks and payment methods. toBuilder copies settings from an existing request
 * into a new one wrapped by an ImmediateFullWalletRequestBuilder. The long constructor sets every
 * parceled field, and writing goes through ImmediateFullWalletRequestCreator.
 */
package com.android.cts.gms.wallet;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

public final class ImmediateFullWalletRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ImmediateFullWalletRequestCreator();
    public CountrySpecification[] allowedCountries;
    public ArrayList allowedPaymentMethods;
    public ArrayList supportedCardNetworks;
    public Account account;
    public boolean billingAddressRequired;
    public boolean emailRequired;
    public int environment;
    /**
     * Not copied by toBuilder, so a copied request has 0 here; only the long constructor sets it.
     */
    int requestId;
    public Integer requestCode;
    public boolean shippingAddressRequired;
    public boolean phoneNumberRequired;
    public String merchantId;
    public String transactionId;
    /**
     * Read by ChooseMethodsFragment and LocalPaymentDetailsFragment; no builder or parcel field
     * sets them yet: no price limit (the flag's maximum is used), no client info.
     */
    public Integer totalPriceLimit;
    public com.google.api.client.ClientInfo clientInfo;
    /**
     * Both readers (LocalPaymentDetailsFragment's add address and add instrument forms) hand it on
     * as WalletIntents' allowSaveToChromeOption, so it is a flag; unset, the forms don't offer it.
     */
    public boolean merchantName;
    final int mVersionCode;

    /**
     * The account, the country array and the request code are copied by reference, so the copy
     * shares them with the source. The two lists are appended into lists owned by the new request,
     * so adding to the copy's lists leaves the source's lists alone, though the elements are
     * shared. requestId, totalPriceLimit, clientInfo and merchantName are not copied and keep
     * their defaults.
     */
    public static ImmediateFullWalletRequestBuilder toBuilder(ImmediateFullWalletRequest request) {
        // Builder around a new version-3 request whose lists start null; the copy is reached as
        // builder.request.
        ImmediateFullWalletRequestBuilder builder = new ImmediateFullWalletRequestBuilder(new ImmediateFullWalletRequest(), (byte) 0);
        builder.request.account = request.account;
        builder.request.allowedCountries = request.allowedCountries;
        builder.request.environment = request.environment;
        builder.request.merchantId = request.merchantId;
        builder.request.shippingAddressRequired = request.shippingAddressRequired;
        builder.request.transactionId = request.transactionId;
        builder.request.phoneNumberRequired = request.phoneNumberRequired;
        builder.request.billingAddressRequired = request.billingAddressRequired;
        builder.request.emailRequired = request.emailRequired;
        if (request.supportedCardNetworks != null) {
            // The new request starts with a null list, so one is created here before the source's
            // elements are appended. A null source list leaves the copy's list null.
            if (builder.request.supportedCardNetworks == null) {
                builder.request.supportedCardNetworks = new ArrayList();
            }
            builder.request.supportedCardNetworks.addAll(request.supportedCardNetworks);
        }
        builder.request.requestCode = request.requestCode;
        // Same copy rule as the card networks list.
        if (request.allowedPaymentMethods != null) {
            if (builder.request.allowedPaymentMethods == null) {
                builder.request.allowedPaymentMethods = new ArrayList();
            }
            builder.request.allowedPaymentMethods.addAll(request.allowedPaymentMethods);
        }
        return builder;
    }

    /**
     * Stores each argument as given, including the version, without validating or copying the
     * array and lists.
     */
    ImmediateFullWalletRequest(int versionCode, int environment, Account account,
            String merchantId, int requestId, boolean shippingAddressRequired, boolean
            phoneNumberRequired, boolean emailRequired, String transactionId, boolean
            billingAddressRequired, CountrySpecification[] allowedCountries, ArrayList
            supportedCardNetworks, Integer requestCode, ArrayList allowedPaymentMethods) {
        this.mVersionCode = versionCode;
        this.environment = environment;
        this.account = account;
        this.merchantId = merchantId;
        this.requestId = requestId;
        this.shippingAddressRequired = shippingAddressRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.emailRequired = emailRequired;
        this.transactionId = transactionId;
        this.billingAddressRequired = billingAddressRequired;
        this.allowedCountries = allowedCountries;
        this.supportedCardNetworks = supportedCardNetworks;
        this.requestCode = requestCode;
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    /**
     * Version 3; every other field keeps its Java default of null, false or 0.
     */
    ImmediateFullWalletRequest() {
        this.mVersionCode = 3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ImmediateFullWalletRequestCreator.writeToParcel(this, out, flags);
    }
}
