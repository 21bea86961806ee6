package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.Cart;

/**
 * A request for the masked wallet once the buyer has chosen instrument and address.
 * Parcelled as the account, the request's serialized bytes, the cart and the loyalty object's id, in the order
 * GetMaskedWalletForBuyerSelectionRequestCreator reads them.
 */
public final class GetMaskedWalletForBuyerSelectionServiceRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GetMaskedWalletForBuyerSelectionRequestCreator();

    public final Account account;
    final byte[] requestBytes;
    /** The merchant's cart, handed on with the request. */
    public final Cart extras;
    /** The loyalty wallet object to send, or "dont_send_loyalty_wob_id". */
    public final String loyaltyWobId;

    public GetMaskedWalletForBuyerSelectionServiceRequest(Account account, com.google.billing.purchase.InAppSessionRequest request, Cart extras, String loyaltyWobId) {
        // The trailing byte only selects the bytes constructor; its value is ignored.
        this(account, com.google.protobuf.nano.MessageNano.toByteArray(request), extras, loyaltyWobId, (byte) 0);
    }

    GetMaskedWalletForBuyerSelectionServiceRequest(Account account, byte[] requestBytes, Cart extras, String loyaltyWobId, byte unused) {
        this.account = account;
        this.requestBytes = requestBytes;
        this.extras = extras;
        this.loyaltyWobId = loyaltyWobId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        account.writeToParcel(out, flags);
        out.writeByteArray(requestBytes);
        // The cart may be null; writeParcelable records the null, and the creator must read it
        // with readParcelable.
        out.writeParcelable(extras, flags);
        // Written last, after the cart, and the creator reads it last. A null id is written as a
        // null string.
        out.writeString(loyaltyWobId);
    }

    /** The request message, read back from its bytes. */
    public com.google.billing.purchase.InAppSessionRequest getRequest() {
        try {
            // Parses a new message each call; edits to it do not reach the parcelled bytes.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.google.billing.purchase.InAppSessionRequest(), requestBytes);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }
}
