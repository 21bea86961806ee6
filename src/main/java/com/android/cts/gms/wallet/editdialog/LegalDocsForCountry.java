package com.android.cts.gms.wallet.editdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.billing.purchase.ContactDetails;
import com.google.protobuf.nano.MessageNano;

/**
 * A country's legal documents as the terms screen lists them (title and link of each).
 */
public final class LegalDocsForCountry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LegalDocsForCountryCreator();

    public final String countryCode;
    public final ContactDetails[] details;

    public LegalDocsForCountry(String countryCode, ContactDetails[] details) {
        this.countryCode = countryCode;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The layout LegalDocsForCountryCreator reads: country, count, then each document's bytes. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        // The count goes first so the reader knows how many byte arrays follow. details must not
        // be null.
        dest.writeInt(details.length);
        for (ContactDetails document : details) {
            // Each document goes as its serialized proto bytes, one array per entry, in array
            // order.
            dest.writeByteArray(MessageNano.toByteArray(document));
        }
    }
}
