package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable DocumentId; its fields are the ones DocumentIdCreator reads and writes.
 */
public class DocumentId implements SafeParcelable {
    public static final DocumentIdCreator CREATOR = new DocumentIdCreator();
    final int versionCode;
    public String source;
    public String collection;
    public String key;

    /**
     * Only the version, 1, is set; source, collection and key stay null until assigned.
     */
    public DocumentId() {
        this.versionCode = 1;
    }

    DocumentId(int versionCode, String source, String collection, String key) {
        this.versionCode = versionCode;
        this.source = source;
        this.collection = collection;
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are not passed on, since every field here is a string.
        DocumentIdCreator.writeDocumentId(this, parcel);
    }
}
