package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.protobuf.nano.MessageNano;

/**
 * Parcelable container for an account and its request proto, parcelled as serialized bytes.
 */
public class GetProfileRequest implements Parcelable {

    final Account account;
    private IntCodeList request;
    private byte[] requestBytes;

    /**
     *
     * @param account The account making the request.
     * @param serializedRequest The serialized request bytes.
     */
    GetProfileRequest(Account account, byte[] serializedRequest) {
        this.account = account;
        this.requestBytes = serializedRequest;
    }

    /**
     * @param account The account making the request.
     * @param request The request proto.
     */
    public GetProfileRequest(Account account, IntCodeList request) {
        this.account = account;
        this.request = request;
    }

    public final IntCodeList getRequest() {
        // Parsing is lazy and happens once, and the result is cached in request.
        if (request == null) {
            request = ProtoUtils.fromBytes(requestBytes, IntCodeList.class);
        }
        return request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The account is written with its own writeToParcel, so the creator reads it back
        // directly, ahead of the request bytes.
        account.writeToParcel(out, flags);
        // Bytes are produced once and cached, so edits to the proto after the first write are not
        // parcelled.
        if (requestBytes == null) {
            // Only serialize if we have an actual request, and not if we
            // have the preserialized requestBytes. This occurs when the
            // request hasn't yet been deserialized during recreation.
            requestBytes = MessageNano.toByteArray(request);
        }
        out.writeByteArray(requestBytes);
    }

    public static final Parcelable.Creator CREATOR = new GetProfileRequestCreator();

}
