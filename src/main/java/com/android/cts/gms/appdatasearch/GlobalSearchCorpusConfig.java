package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * How a corpus takes part in global search: a weight per global search section and its features.
 */
public class GlobalSearchCorpusConfig implements SafeParcelable {
    /**
     * Fields are matched by id, in any order, and unknown ids are skipped. Absent fields leave
     * null arrays and version 0.
     */
    public static final Parcelable.Creator<GlobalSearchCorpusConfig> CREATOR = new Parcelable.Creator<GlobalSearchCorpusConfig>() {
        @Override
        public GlobalSearchCorpusConfig createFromParcel(Parcel parcel) {
            // end is the parcel position just past this object's fields.
            int end = SafeParcelReader.readObjectHeader(parcel);
            int versionCode = 0;
            int[] sectionWeights = null;
            Feature[] features = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The field id sits in the low 16 bits of the header.
                switch (0xffff & header) {
                    case 1:
                        sectionWeights = SafeParcelReader.createIntArray(parcel, header);
                        break;
                    case 2:
                        // Each element is read through Feature.CREATOR, so its layout is whatever
                        // that creator expects.
                        features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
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
            return new GlobalSearchCorpusConfig(versionCode, sectionWeights, features);
        }

        @Override
        public GlobalSearchCorpusConfig[] newArray(int size) {
            return new GlobalSearchCorpusConfig[size];
        }
    };
    final int versionCode;
    public final int[] sectionWeights;
    public final Feature[] features;

    /**
     * Objects built by callers always carry version 1. Both arrays are held as given, not copied,
     * so later changes to them show in this config.
     */
    public GlobalSearchCorpusConfig(int[] sectionWeights, Feature[] features) {
        this(1, sectionWeights, features);
    }

    GlobalSearchCorpusConfig(int versionCode, int[] sectionWeights, Feature[] features) {
        this.versionCode = versionCode;
        this.sectionWeights = sectionWeights;
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (1, 1000, 2) does not matter to the reader, which matches fields by id.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeIntArray(parcel, 1, sectionWeights, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        // flags are passed on, so each nested Feature is written with them.
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
