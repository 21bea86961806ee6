/*
 * Rebuilds a LegalDocsForCountry from a parcel holding a country code string, a count, and that
 * many byte arrays, each parsed into ContactDetails through ProtoUtils.
 */
package com.android.cts.gms.wallet.editdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.billing.purchase.ContactDetails;

final class LegalDocsForCountryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String countryCode = parcel.readString();
        // The count sets the array size, so a negative count makes the allocation throw.
        int len = parcel.readInt();
        ContactDetails[] contacts = new ContactDetails[len];
        for (int i = 0; i < len; ++i) {
            contacts[i] = ProtoUtils.fromBytes(parcel.createByteArray(), ContactDetails.class);
        }

        return new LegalDocsForCountry(countryCode, contacts);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LegalDocsForCountry[size];
    }
}
