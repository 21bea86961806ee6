package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable DocumentResults; its fields are the ones DocumentResultsCreator reads and writes.
 */
public class DocumentResults implements SafeParcelable {
    public static final DocumentResultsCreator CREATOR = new DocumentResultsCreator();
    final int versionCode;
    public String message;
    public Bundle documents;
    public Bundle sections;
    public Bundle extras;

    /**
     * Only the version, 1, is set; the message and all three bundles stay null until assigned.
     */
    public DocumentResults() {
        this.versionCode = 1;
    }

    DocumentResults(int versionCode, String message, Bundle documents, Bundle sections, Bundle extras) {
        this.versionCode = versionCode;
        this.message = message;
        this.documents = documents;
        this.sections = sections;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are not passed on; the fields are a string and bundles.
        DocumentResultsCreator.writeDocumentResults(this, parcel);
    }
}
