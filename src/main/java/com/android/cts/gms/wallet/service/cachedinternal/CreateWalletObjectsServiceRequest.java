package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to save wallet objects (loyalty, offer, gift card) for the account.
 * Parcelled as the account, the request's serialized bytes, in the order
 * CreateWalletObjectsServiceRequestCreator reads them.
 */
public final class CreateWalletObjectsServiceRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new CreateWalletObjectsServiceRequestCreator();

    public final Account account;
    final byte[] requestBytes;

    public CreateWalletObjectsServiceRequest(Account account, com.google.ab.b.a.a.a.a.g_2 request) {
        // The two constructors differ in argument types, so this one needs no ignored marker byte.
        this(account, com.google.protobuf.nano.MessageNano.toByteArray(request));
    }

    CreateWalletObjectsServiceRequest(Account account, byte[] requestBytes) {
        this.account = account;
        this.requestBytes = requestBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Account first, then the bytes; CreateWalletObjectsServiceRequestCreator must read them
        // in this order.
        account.writeToParcel(out, flags);
        out.writeByteArray(requestBytes);
    }

    /** The request message, read back from its bytes. */
    public com.google.ab.b.a.a.a.a.g_2 getRequest() {
        try {
            // Each call parses a new message, so changes to the returned one do not change what is
            // parcelled.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.google.ab.b.a.a.a.a.g_2(), requestBytes);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }
}
