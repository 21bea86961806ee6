package com.android.cts.gms.location.places.internal;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ServiceConstants;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Locale;

/**
 * Who asks the places service: the calling package (and the package it acts for, if any), its
 * locale and account, its client id, and the version of the client library (b).
 */
public final class PlacesParams implements SafeParcelable {
    public static final PlacesParamsCreator CREATOR = new PlacesParamsCreator();

    /** The program's own requests. */
    public static final PlacesParams a = new PlacesParams("com.android.cts.gms",
            Locale.getDefault(), null, null, null);

    /**
     * versionCode is not part of equals or hashCode, so params differing only here are equal. The
     * public constructor always sets 1.
     */
    final int versionCode;
    public final String clientPackageName;
    public final String locale;
    public final String accountName;
    public final String clientId;
    public final String delegatePackageName;
    /**
     * Unlike versionCode, this takes part in equals and hashCode.
     */
    public final int b;

    PlacesParams(int versionCode, String clientPackageName, String locale, String accountName,
            String clientId, String delegatePackageName, int b) {
        this.versionCode = versionCode;
        this.clientPackageName = clientPackageName;
        this.locale = locale;
        this.accountName = accountName;
        this.clientId = clientId;
        this.delegatePackageName = delegatePackageName;
        this.b = b;
    }

    public PlacesParams(String clientPackageName, Locale locale, String accountName,
            String clientId, String delegatePackageName) {
        // The locale is stored as its toString form, e.g. Locale.US gives "en_US". A null locale
        // throws here.
        this(1, clientPackageName, locale.toString(), accountName, clientId, delegatePackageName,
                ServiceConstants.SERVICES_VERSION_CODE);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PlacesParamsCreator.writePlacesParams(this, parcel);
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails the instanceof test and gives false.
        if (!(o instanceof PlacesParams)) {
            return false;
        }
        PlacesParams other = (PlacesParams) o;
        return java.util.Objects.equals(clientPackageName, other.clientPackageName)
                && java.util.Objects.equals(locale, other.locale)
                && java.util.Objects.equals(accountName, other.accountName)
                && java.util.Objects.equals(clientId, other.clientId)
                && java.util.Objects.equals(delegatePackageName, other.delegatePackageName)
                && b == other.b;
    }

    @Override
    public final int hashCode() {
        // This uses exactly the fields equals compares, so equal params hash alike.
        return java.util.Objects.hash(clientPackageName, locale, accountName, clientId,
                delegatePackageName, b);
    }

    @Override
    public final String toString() {
        // accountName and clientId are left out of this text.
        return "PlacesParams{clientPackageName=" + clientPackageName + ", locale=" + locale
                + ", delegatePackageName=" + delegatePackageName + ", version=" + b + "}";
    }
}
