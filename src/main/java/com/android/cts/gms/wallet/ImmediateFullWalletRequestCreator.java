/*
 * Writes an ImmediateFullWalletRequest into a safe-parcel Parcel and reads it back. writeToParcel
 * writes fourteen fields: ints, an Account, strings, four booleans, an array and a list of two
 * different CountrySpecification types, a nullable Integer and a string list. createFromParcel
 * reads field headers up to the end position and fills a local for each id. It passes those locals
 * to the constructor and throws if the reads go past the end.
 */
package com.android.cts.gms.wallet;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class ImmediateFullWalletRequestCreator implements Parcelable.Creator {
    static void writeToParcel(ImmediateFullWalletRequest object, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.mVersionCode);
        SafeParcelWriter.writeInt(parcel, 2, object.environment);
        SafeParcelWriter.writeParcelable(parcel, 3, object.account, flags, false);
        SafeParcelWriter.writeString(parcel, 4, object.merchantId, false);
        SafeParcelWriter.writeInt(parcel, 5, object.requestId);
        // The boolean fields 6, 7, 8 and 10 are written with writeBoolean, and the string at id 9
        // sits between them. The ids therefore follow the write order rather than being grouped by
        // type, and the cases below have to match id for id.
        SafeParcelWriter.writeBoolean(parcel, 6, object.shippingAddressRequired);
        SafeParcelWriter.writeBoolean(parcel, 7, object.phoneNumberRequired);
        SafeParcelWriter.writeBoolean(parcel, 8, object.emailRequired);
        SafeParcelWriter.writeString(parcel, 9, object.transactionId, false);
        SafeParcelWriter.writeBoolean(parcel, 10, object.billingAddressRequired);
        // Field 11 holds an array of this package's CountrySpecification, while field 12 holds a
        // list of the identity.intents.model CountrySpecification. They are different types, each
        // read with its own CREATOR.
        SafeParcelWriter.writeParcelableArray(parcel, 11, object.allowedCountries, flags);
        SafeParcelWriter.writeParcelableList(parcel, 12, object.supportedCardNetworks, false);
        // requestCode is an Integer written with writeInteger and read with readInteger. Its local
        // starts as null rather than 0, so a missing field 13 leaves it null.
        SafeParcelWriter.writeInteger(parcel, 13, object.requestCode);
        SafeParcelWriter.writeStringList(parcel, 14, object.allowedPaymentMethods, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Although it is named parcelableSize, this holds the end position from readHeader;
        // newParcelableSize below holds each field's header.
        int parcelableSize = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        int environment = 0;
        Account account = null;
        String merchantId = null;
        int requestId = 0;
        boolean shippingAddressRequired = false;
        boolean phoneNumberRequired = false;
        boolean emailRequired = false;
        String transactionId = null;
        boolean billingAddressRequired = false;
        CountrySpecification[] allowedCountries = null;
        // Both lists are raw ArrayLists and stay null when their field is missing from the parcel.
        ArrayList supportedCardNetworks = null;
        Integer requestCode = null;
        ArrayList allowedPaymentMethods = null;

        while (parcel.dataPosition() < parcelableSize) {
            int newParcelableSize = parcel.readInt();
            switch (65535 & newParcelableSize) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, newParcelableSize);
                    break;
                case 2:
                    environment = SafeParcelReader.readInt(parcel, newParcelableSize);
                    break;
                case 3:
                    account = (Account) SafeParcelReader.readParcelable(parcel, newParcelableSize, Account.CREATOR);
                    break;
                case 4:
                    merchantId = SafeParcelReader.readString(parcel, newParcelableSize);
                    break;
                case 5:
                    requestId = SafeParcelReader.readInt(parcel, newParcelableSize);
                    break;
                case 6:
                    shippingAddressRequired = SafeParcelReader.readBoolean(parcel, newParcelableSize);
                    break;
                case 7:
                    phoneNumberRequired = SafeParcelReader.readBoolean(parcel, newParcelableSize);
                    break;
                case 8:
                    emailRequired = SafeParcelReader.readBoolean(parcel, newParcelableSize);
                    break;
                case 9:
                    transactionId = SafeParcelReader.readString(parcel, newParcelableSize);
                    break;
                case 10:
                    billingAddressRequired = SafeParcelReader.readBoolean(parcel, newParcelableSize);
                    break;
                case 11:
                    // The result of readParcelableArray is cast to this package's
                    // CountrySpecification[] to fit the constructor.
                    allowedCountries = (CountrySpecification[]) SafeParcelReader.readParcelableArray(parcel, newParcelableSize, CountrySpecification.CREATOR);
                    break;
                case 12:
                    // The fully qualified CREATOR chooses the identity.intents.model type, which
                    // differs from the package-local CountrySpecification used for field 11.
                    supportedCardNetworks = SafeParcelReader.readParcelableList(parcel, newParcelableSize,
                            com.android.cts.gms.identity.intents.model.CountrySpecification.CREATOR);
                    break;
                case 13:
                    requestCode = SafeParcelReader.readInteger(parcel, newParcelableSize);
                    break;
                case 14:
                    allowedPaymentMethods = SafeParcelReader.readStringList(parcel, newParcelableSize);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, newParcelableSize);
            }
        }

        // A position past the end shows that a read overran this object's bounds, so no request is
        // built.
        if (parcel.dataPosition() != parcelableSize) {
            throw new SafeParcelReadException("Overread allowed size end=" + parcelableSize, parcel);
        } else {
            // The fourteen arguments follow the constructor's parameter order; adjacent booleans
            // and Strings could be swapped without any compile error.
            return new ImmediateFullWalletRequest(versionCode, environment, account,
                    merchantId, requestId, shippingAddressRequired, phoneNumberRequired,
                    emailRequired, transactionId, billingAddressRequired, allowedCountries,
                    supportedCardNetworks, requestCode, allowedPaymentMethods);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImmediateFullWalletRequest[i];
    }
}
