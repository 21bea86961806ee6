/*
 * Writes a FullWallet into a safe-parcel Parcel and reads it back. writeToParcel writes eleven
 * fields under ids 1 to 11: the version code, three strings, a proxy card, two Address objects, a
 * string array, two UserAddress objects and an InstrumentInfo array. createFromParcel reads field
 * headers until the end position, stores each value by id into a local, and passes all the locals
 * to the FullWallet constructor. Fields missing from the parcel remain 0 or null.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.identity.intents.model.UserAddress;

public final class FullWalletCreator implements Parcelable.Creator {
    static void writeToParcel(FullWallet object, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Every id written here needs a matching case in createFromParcel, and the read call for
        // that case must fit the type used here, for example writeStringArray for field 8 and
        // readStringArray in case 8.
        SafeParcelWriter.writeInt(parcel, 1, object.versionCode);
        SafeParcelWriter.writeString(parcel, 2, object.googleTransactionId, false);
        SafeParcelWriter.writeString(parcel, 3, object.merchantTransactionId, false);
        SafeParcelWriter.writeParcelable(parcel, 4, object.proxyCard, flags, false);
        SafeParcelWriter.writeString(parcel, 5, object.email, false);
        SafeParcelWriter.writeParcelable(parcel, 6, object.billingAddress, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, object.shippingAddress, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 8, object.paymentDescriptions, false);
        SafeParcelWriter.writeParcelable(parcel, 9, object.buyerBillingAddress, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, object.buyerShippingAddress, flags, false);
        // Unlike the single-object writes above, this array write takes no trailing boolean. It is
        // read back with readParcelableArray and InstrumentInfo.CREATOR in case 11.
        SafeParcelWriter.writeParcelableArray(parcel, 11, object.instrumentInfos, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position at which this object's fields stop; it bounds the loop and is
        // checked against the position afterwards.
        int end = SafeParcelReader.readHeader(parcel);

        int versionCode = 0;
        String googleTransactionId = null;
        String merchantTransactionId = null;
        ProxyCard proxyCard = null;
        String email = null;
        Address billingAddress = null;
        Address shippingAddress = null;
        String[] paymentDescriptions = null;
        UserAddress buyerBillingAddress = null;
        UserAddress buyerShippingAddress = null;
        InstrumentInfo[] instrumentInfos = null;

        int parcelableSize;
        while (parcel.dataPosition() < end) {
            parcelableSize = parcel.readInt();
            int fieldType = '\uffff' & parcelableSize;
            switch (fieldType) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, parcelableSize);
                    break;
                case 2:
                    googleTransactionId = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 3:
                    merchantTransactionId = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 4:
                    proxyCard = (ProxyCard) SafeParcelReader.readParcelable(parcel, parcelableSize, ProxyCard.CREATOR);
                    break;
                case 5:
                    email = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 6:
                    // Billing and shipping addresses share Address.CREATOR, so only ids 6 and 7
                    // tell them apart.
                    billingAddress = (Address) SafeParcelReader.readParcelable(parcel, parcelableSize, Address.CREATOR);
                    break;
                case 7:
                    shippingAddress = (Address) SafeParcelReader.readParcelable(parcel, parcelableSize, Address.CREATOR);
                    break;
                case 8:
                    paymentDescriptions = SafeParcelReader.readStringArray(parcel, parcelableSize);
                    break;
                case 9:
                    buyerBillingAddress = (UserAddress) SafeParcelReader.readParcelable(parcel, parcelableSize, UserAddress.CREATOR);
                    break;
                case 10:
                    buyerShippingAddress = (UserAddress) SafeParcelReader.readParcelable(parcel, parcelableSize, UserAddress.CREATOR);
                    break;
                case 11:
                    // The array returned by readParcelableArray is cast to InstrumentInfo[] so it
                    // fits the constructor's parameter.
                    instrumentInfos = (InstrumentInfo[]) SafeParcelReader.readParcelableArray(parcel, parcelableSize, InstrumentInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelableSize);
            }
        }

        // A position past end means some field read overran the object, so the parcel is rejected
        // instead of returning a wallet built from misaligned data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // The arguments follow the constructor's parameter order. Several of them are Strings
            // or Addresses, so swapping two would still compile but would put values into the
            // wrong fields.
            return new FullWallet(versionCode, googleTransactionId, merchantTransactionId, proxyCard, email, billingAddress, shippingAddress, paymentDescriptions, buyerBillingAddress, buyerShippingAddress, instrumentInfos);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new FullWallet[i];
    }
}
