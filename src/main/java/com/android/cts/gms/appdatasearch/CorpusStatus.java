package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The state of one corpus in the index: its document counts, its term frequencies and its name.
 * An empty status (found false) stands for a corpus that was not found.
 */
public class CorpusStatus implements SafeParcelable {
    /**
     * One shared creator serves every read.
     */
    public static final Creator CREATOR = new Creator();

    /** Reads a CorpusStatus from its safe parcel. */
    public static final class Creator implements Parcelable.Creator<CorpusStatus> {
        @Override
        public CorpusStatus createFromParcel(Parcel parcel) {
            return readCorpusStatus(parcel);
        }

        public CorpusStatus readCorpusStatus(Parcel parcel) {
            // Fields missing from the parcel keep zero, false or null. A parcel without field 1
            // therefore reads as not found.
            int end = SafeParcelReader.readObjectHeader(parcel);
            int versionCode = 0;
            boolean found = false;
            long documentCount = 0;
            long deletedDocumentCount = 0;
            long indexSize = 0;
            Bundle termFrequencies = null;
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The field id sits in the low 16 bits of the header; unknown ids are skipped, so
                // parcels with extra fields still read.
                switch (0xffff & header) {
                    case 1:
                        found = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        documentCount = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        deletedDocumentCount = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        indexSize = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 5:
                        // After a read, termFrequencies is null when field 5 was absent, unlike
                        // the empty bundle the no-argument constructor gives.
                        termFrequencies = SafeParcelReader.readBundle(parcel, header);
                        break;
                    case 6:
                        name = SafeParcelReader.readString(parcel, header);
                        break;
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // A field that ran past the object's declared end fails the read here.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new CorpusStatus(versionCode, found, documentCount, deletedDocumentCount, indexSize, termFrequencies, name);
        }

        @Override
        public CorpusStatus[] newArray(int size) {
            return new CorpusStatus[size];
        }
    }
    final int versionCode;
    public final boolean found;
    public final long documentCount;
    public final long deletedDocumentCount;
    public final long indexSize;
    public final Bundle termFrequencies;
    public final String name;

    /**
     * Not found: all counts 0, an empty term frequency bundle and no name.
     */
    public CorpusStatus() {
        this(1, false, 0, 0, 0, new Bundle(), null);
    }

    /**
     * Any status built from counts is marked found.
     */
    public CorpusStatus(long documentCount, long deletedDocumentCount, long indexSize, Bundle termFrequencies, String name) {
        this(1, true, documentCount, deletedDocumentCount, indexSize, termFrequencies, name);
    }

    /**
     * Takes any version code; the public constructors always use 1.
     */
    CorpusStatus(int versionCode, boolean found, long documentCount, long deletedDocumentCount, long indexSize, Bundle termFrequencies, String name) {
        this.versionCode = versionCode;
        this.found = found;
        this.documentCount = documentCount;
        this.deletedDocumentCount = deletedDocumentCount;
        this.indexSize = indexSize;
        this.termFrequencies = termFrequencies;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (1, 1000, 2 to 6) does not matter to the reader, which matches fields by
        // id.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, found);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.writeLong(parcel, 2, documentCount);
        SafeParcelWriter.writeLong(parcel, 3, deletedDocumentCount);
        SafeParcelWriter.writeLong(parcel, 4, indexSize);
        SafeParcelWriter.writeBundle(parcel, 5, termFrequencies, false);
        SafeParcelWriter.writeString(parcel, 6, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
