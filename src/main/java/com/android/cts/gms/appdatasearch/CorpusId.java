package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Names one corpus: the package that registered it and the corpus name within that package.
 */
public class CorpusId implements SafeParcelable {
    /**
     * Fields are matched by id, in any order, and unknown ids are skipped. Fields absent from the
     * parcel keep their defaults: version 0 and null names.
     */
    public static final Parcelable.Creator<CorpusId> CREATOR = new Parcelable.Creator<CorpusId>() {
        @Override
        public CorpusId createFromParcel(Parcel parcel) {
            // end is the parcel position just past this object's fields.
            int end = SafeParcelReader.readObjectHeader(parcel);
            int versionCode = 0;
            String packageName = null;
            String corpusName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The field id sits in the low 16 bits of the header.
                switch (0xffff & header) {
                    case 1:
                        packageName = SafeParcelReader.readString(parcel, header);
                        break;
                    case 2:
                        corpusName = SafeParcelReader.readString(parcel, header);
                        break;
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Ending anywhere but exactly at end means a field ran past the object's declared
            // size. That fails the read instead of going on into whatever follows.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new CorpusId(versionCode, packageName, corpusName);
        }

        @Override
        public CorpusId[] newArray(int size) {
            return new CorpusId[size];
        }
    };
    final int versionCode;
    public final String packageName;
    public final String corpusName;

    /**
     * Objects built by callers always carry version 1.
     */
    public CorpusId(String packageName, String corpusName) {
        this(1, packageName, corpusName);
    }

    CorpusId(int versionCode, String packageName, String corpusName) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.corpusName = corpusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (1, 1000, 2) need not follow the ids, because the reader matches fields
        // by id.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, packageName, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.writeString(parcel, 2, corpusName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
