package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to authenticate an instrument (its id and the buyer's answer).
 * Parcelled as the account, the instrument's id and the request's serialized bytes, in the order
 * AuthenticateInstrumentServiceRequestCreator reads them.
 */
public final class AuthenticateInstrumentServiceRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new AuthenticateInstrumentServiceRequestCreator();

    public final Account account;
    final byte[] requestBytes;
    public final String instrumentId;

    public AuthenticateInstrumentServiceRequest(Account account, String instrumentId, com.google.ab.b.a.a.a.a.c_2 request) {
        // The byte argument only selects the constructor that takes serialized bytes; its value is
        // ignored.
        this(account, instrumentId, com.google.protobuf.nano.MessageNano.toByteArray(request), (byte) 0);
    }

    AuthenticateInstrumentServiceRequest(Account account, String instrumentId, byte[] requestBytes, byte unused) {
        this.account = account;
        this.requestBytes = requestBytes;
        this.instrumentId = instrumentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is account, instrument id, bytes. The creator must read in this same order,
        // or the fields shift.
        account.writeToParcel(out, flags);
        out.writeString(instrumentId);
        out.writeByteArray(requestBytes);
    }

    /** The request message, read back from its bytes. */
    public com.google.ab.b.a.a.a.a.c_2 getRequest() {
        try {
            // Parses a new message from the bytes on every call, so editing the returned message
            // does not change what is parcelled.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.google.ab.b.a.a.a.a.c_2(), requestBytes);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            // A parse failure becomes unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
