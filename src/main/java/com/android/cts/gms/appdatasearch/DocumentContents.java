package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable DocumentContents; its fields are the ones DocumentContentsCreator reads and writes.
 */
public class DocumentContents implements SafeParcelable {
    public static final DocumentContentsCreator CREATOR = new DocumentContentsCreator();
    final int versionCode;
    public DocumentSection[] sections;
    public String type;
    public boolean enabled;
    public Account account;

    /**
     * Only the version, 1, is set; sections, type and account stay null and enabled stays false
     * until assigned.
     */
    public DocumentContents() {
        this.versionCode = 1;
    }

    /**
     * Takes any version code; the no-argument constructor always uses 1.
     */
    DocumentContents(int versionCode, DocumentSection[] sections, String type, boolean enabled, Account account) {
        this.versionCode = versionCode;
        this.sections = sections;
        this.type = type;
        this.enabled = enabled;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on, so nested values such as sections and account are written with
        // them.
        DocumentContentsCreator.writeDocumentContents(this, parcel, flags);
    }
}
