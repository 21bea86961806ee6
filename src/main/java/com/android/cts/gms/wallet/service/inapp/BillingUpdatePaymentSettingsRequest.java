package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.checkout.inapp.proto.ReceiptInfo;
import com.google.protobuf.nano.MessageNano;

/**
 * Parcelable container for an account and its request proto, parcelled as serialized bytes.
 */
public class BillingUpdatePaymentSettingsRequest implements Parcelable {

    final Account account;
    ReceiptInfo request;
    byte[] requestBytes;

    /**
     * @param account The account making the request.
     * @param serializedRequest Serialized request.
     */
    BillingUpdatePaymentSettingsRequest(Account account, byte[] serializedRequest) {
        this.account = account;
        this.requestBytes = serializedRequest;
    }

    /**
     * @param account The account making the request.
     * @param request The request proto.
     */
    public BillingUpdatePaymentSettingsRequest(Account account, ReceiptInfo request) {
        this.account = account;
        this.request = request;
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


    public static final Parcelable.Creator CREATOR =
        new BillingUpdatePaymentSettingsRequestCreator();

}
