package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.identity.intents.model.UserAddress;

/**
 * The wallet a merchant app shows before the purchase (no card number), written by
 * MaskedWalletCreator.
 */
public final class MaskedWallet implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new MaskedWalletCreator();
    /**
     * Travels with the parcel; objects made by newBuilder carry 1.
     */
    final int versionCode;
    /**
     * Fields are public, so they can be changed after building.
     */
    public String googleTransactionId;
    public String merchantTransactionId;
    public String[] paymentDescriptions;
    public String email;
    public Address billingAddress;
    public Address shippingAddress;
    /**
     * Loyalty and offer objects appear only here, not in FullWallet.
     */
    public LoyaltyWalletObject[] loyaltyWalletObjects;
    public OfferWalletObject[] offerWalletObjects;
    public UserAddress buyerBillingAddress;
    public UserAddress buyerShippingAddress;
    public InstrumentInfo[] instrumentInfos;

    /**
     * Arrays and addresses are stored as passed, not copied, so later changes by the caller show
     * here.
     */
    MaskedWallet(int versionCode, String googleTransactionId, String merchantTransactionId,
            String[] paymentDescriptions, String email, Address billingAddress,
            Address shippingAddress, LoyaltyWalletObject[] loyaltyWalletObjects,
            OfferWalletObject[] offerWalletObjects, UserAddress buyerBillingAddress,
            UserAddress buyerShippingAddress, InstrumentInfo[] instrumentInfos) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.paymentDescriptions = paymentDescriptions;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.loyaltyWalletObjects = loyaltyWalletObjects;
        this.offerWalletObjects = offerWalletObjects;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
    }

    /**
     * Private, so outside the package the only way to make one is newBuilder.
     */
    private MaskedWallet() {
        this.versionCode = 1;
    }

    public static MaskedWalletBuilder newBuilder() {
        return new MaskedWalletBuilder(new MaskedWallet(), (byte) 0);
    }

    @Override
    public final int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write flags are passed on.
        MaskedWalletCreator.writeMaskedWallet(this, out, flags);
    }
}
