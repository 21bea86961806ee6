package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable DocumentSection; its fields are the ones DocumentSectionCreator reads and writes.
 */
public class DocumentSection implements SafeParcelable {
    public static final DocumentSectionCreator CREATOR = new DocumentSectionCreator();
    /** The global search section type of a section that offers none. */
    public static final int GLOBAL_SEARCH_SECTION_NONE = -1;
    final int versionCode;
    public String content;
    public RegisterSectionInfo sectionInfo;
    public int sectionId;
    public byte[] data;

    /**
     * Only the version, 1, is set; sectionId stays 0, and content, sectionInfo and data stay null.
     */
    public DocumentSection() {
        this.versionCode = 1;
    }

    /**
     * Takes any version code; the no-argument constructor always uses 1.
     */
    DocumentSection(int versionCode, String content, RegisterSectionInfo sectionInfo, int sectionId, byte[] data) {
        this.versionCode = versionCode;
        this.content = content;
        this.sectionInfo = sectionInfo;
        this.sectionId = sectionId;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on, so the nested sectionInfo is written with them.
        DocumentSectionCreator.writeDocumentSection(this, parcel, flags);
    }
}
