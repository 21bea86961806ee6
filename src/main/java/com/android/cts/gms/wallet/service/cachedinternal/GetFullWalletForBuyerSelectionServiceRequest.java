package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for the full wallet of the buyer's selection.
 * Parcelled as the account, the request's serialized bytes and the calling package, in the order
 * GetFullWalletForBuyerSelectionRequestCreator reads them.
 */
public final class GetFullWalletForBuyerSelectionServiceRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GetFullWalletForBuyerSelectionRequestCreator();

    public final Account account;
    final byte[] requestBytes;
    public final String callingPackage;

    public GetFullWalletForBuyerSelectionServiceRequest(Account account, com.google.ab.b.a.a.a.a.i_2 request, String callingPackage) {
        // The message is serialized once, here, so later changes to it are not sent.
        this(account, com.google.protobuf.nano.MessageNano.toByteArray(request), callingPackage);
    }

    GetFullWalletForBuyerSelectionServiceRequest(Account account, byte[] requestBytes, String callingPackage) {
        this.account = account;
        this.requestBytes = requestBytes;
        this.callingPackage = callingPackage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is account, bytes, calling package.
        // GetFullWalletForBuyerSelectionRequestCreator must read them the same way, or the package
        // string is read from the wrong place.
        account.writeToParcel(out, flags);
        out.writeByteArray(requestBytes);
        out.writeString(callingPackage);
    }

    /** The request message, read back from its bytes. */
    public com.google.ab.b.a.a.a.a.i_2 getRequest() {
        try {
            // Every call gives a new message parsed from the stored bytes.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.google.ab.b.a.a.a.a.i_2(), requestBytes);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }
}
