package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for the account's wallet items (instruments and addresses).
 * Parcelled as the account, the request's serialized bytes and whether the kept items may answer, in the order
 * GetWalletItemsRequestCreator reads them.
 */
public final class GetWalletItemsServiceRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GetWalletItemsRequestCreator();

    public final Account account;
    final byte[] requestBytes;
    /** Whether the answer may come from the items kept on disk. */
    public final boolean usePersistentCache;

    public GetWalletItemsServiceRequest(Account account, com.google.billing.purchase.ItemDetails request, boolean usePersistentCache) {
        // The byte argument only selects the bytes constructor.
        this(account, com.google.protobuf.nano.MessageNano.toByteArray(request), usePersistentCache, (byte) 0);
    }

    GetWalletItemsServiceRequest(Account account, byte[] requestBytes, boolean usePersistentCache, byte unused) {
        this.account = account;
        this.requestBytes = requestBytes;
        this.usePersistentCache = usePersistentCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is account, bytes, flag. GetWalletItemsRequestCreator reads them in this
        // order.
        account.writeToParcel(out, flags);
        out.writeByteArray(requestBytes);
        // The flag is written as an int, 1 for true and 0 for false. The creator must read an int
        // and treat any non-zero value as true.
        out.writeInt(usePersistentCache ? 1 : 0);
    }

    /** The request message, read back from its bytes. */
    public com.google.billing.purchase.ItemDetails getRequest() {
        try {
            // Each call parses a new message from the stored bytes.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.google.billing.purchase.ItemDetails(), requestBytes);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }
}
