package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.identity.intents.model.UserAddress;

/**
 * The wallet handed to a merchant app to complete a purchase, written by FullWalletCreator.
 */
public final class FullWallet implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FullWalletCreator();
    /**
     * Travels with the parcel; objects made by newBuilder carry 1.
     */
    final int versionCode;
    String googleTransactionId;
    String merchantTransactionId;
    /**
     * Holds the card number; MaskedWallet has no such field.
     */
    ProxyCard proxyCard;
    String email;
    Address billingAddress;
    Address shippingAddress;
    String[] paymentDescriptions;
    UserAddress buyerBillingAddress;
    UserAddress buyerShippingAddress;
    public InstrumentInfo[] instrumentInfos;

    /**
     * Arrays and addresses are stored as passed, not copied, so later changes by the caller show
     * here.
     */
    FullWallet(int versionCode, String googleTransactionId, String merchantTransactionId,
            ProxyCard proxyCard, String email, Address billingAddress, Address shippingAddress,
            String[] paymentDescriptions, UserAddress buyerBillingAddress,
            UserAddress buyerShippingAddress, InstrumentInfo[] instrumentInfos) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.proxyCard = proxyCard;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.paymentDescriptions = paymentDescriptions;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
    }

    /**
     * Private, so outside the package the only way to make one is newBuilder.
     */
    private FullWallet() {
        this.versionCode = 1;
    }

    /**
     * Null for a wallet whose builder never set a card.
     */
    public final ProxyCard getProxyCard() {
        return proxyCard;
    }

    public static FullWalletBuilder newBuilder() {
        return new FullWalletBuilder(new FullWallet(), (byte) 0);
    }

    @Override
    public final int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Unlike Address, the write flags are passed on.
        FullWalletCreator.writeToParcel(this, out, flags);
    }
}
