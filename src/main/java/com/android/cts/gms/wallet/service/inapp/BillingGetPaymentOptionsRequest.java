package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.inapp.proto.ProductReference;
import com.google.protobuf.nano.MessageNano;

/**
 * Parcelable container for an account and its request proto, parcelled as serialized bytes.
 */
public class BillingGetPaymentOptionsRequest implements Parcelable {

    final Account account;
    private ProductReference request;
    private byte[] requestBytes;

    /**
     * Used when recreating from a parcel: request stays null until getRequest parses these bytes.
     */
    BillingGetPaymentOptionsRequest(Account account, byte[] serializedRequest) {
        this.account = account;
        this.requestBytes = serializedRequest;
    }

    /**
     * @param account The account making the request.
     * @param request The request proto.
     */
    public BillingGetPaymentOptionsRequest(Account account, ProductReference request) {
        this.account = account;
        this.request = request;
    }

    public final ProductReference getRequest() {
        // Parsing is lazy and happens once, and the result is cached, so repeated calls return the
        // same object.
        if (request == null) {
            request = ProtoUtils.fromBytes(requestBytes, ProductReference.class);
        }
        return request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The account is written first, so the creator has to read it back before the request
        // bytes.
        account.writeToParcel(out, flags);
        // Bytes are produced from the proto only once, and reused on later writes. Changes made to
        // the proto after the first write are therefore not parcelled.
        if (requestBytes == null) {
            // Only serialize if we have an actual request, and not if we
            // have the preserialized requestBytes. This occurs when the
            // request hasn't yet been deserialized during recreation.
            requestBytes = MessageNano.toByteArray(request);
        }
        out.writeByteArray(requestBytes);
    }


    public static final Parcelable.Creator CREATOR = new BillingGetPaymentOptionsRequestCreator();

}
