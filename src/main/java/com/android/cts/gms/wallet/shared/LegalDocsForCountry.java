package com.android.cts.gms.wallet.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The legal documents a country's buyers accept: the page that shows them and their ids.
 */
public final class LegalDocsForCountry implements Parcelable {
    /**
     * LegalDocsForCountryCreator holds both the reading and the writing code, so the field order
     * is kept in one place.
     */
    public static final Parcelable.Creator CREATOR = new LegalDocsForCountryCreator();

    public final int version;
    public final String countryCode;
    public final String url;
    public final String[] legalDocs;

    /**
     * legalDocs is kept as given, not copied.
     */
    public LegalDocsForCountry(int version, String countryCode, String url, String[] legalDocs) {
        this.version = version;
        this.countryCode = countryCode;
        this.url = url;
        this.legalDocs = legalDocs;
    }

    /** The documents as the server lists them for a country (version 1). */
    public LegalDocsForCountry(String countryCode, String url, String[] legalDocs) {
        this(1, countryCode, url, legalDocs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LegalDocsForCountryCreator.writeToParcel(this, dest);
    }
}
