/*
 * Reads and writes CopresenceSettings in a Parcel as a headed object. The version code goes under
 * field id 1000, the enabled and opt-in-initialized flags under 2 and 3, and the named ACL and
 * feature opt-in arrays under 7 and 8. createFromParcel delegates to the static readSettings, so
 * code holding a Parcel can decode settings without the creator. Reading loops over field headers
 * until the end from the object header and returns only when it stops exactly there.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.location.copresence.internal.CopresenceFeatureOptIn;
import com.android.cts.gms.location.copresence.internal.CopresenceNamedAcl;

public final class SettingsCreator implements Parcelable.Creator {

    /**
     * The arrays come from the settings' getters and are written as typed arrays, with flags
     * forwarded.
     */
    static void writeToParcel(CopresenceSettings settings, Parcel dest, int flags) {
        int versionCode = settings.versionCode;
        boolean enabled = settings.enabled;
        boolean optInInitialized = settings.optInInitialized;
        CopresenceNamedAcl[] namedAcls = settings.getNamedAcls();
        CopresenceFeatureOptIn[] featureOptIns = settings.getFeatureOptIns();
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Field id 1000 is read back by the case 1000 branch of readSettings, so both sides must
        // change together.
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.writeBoolean(dest, 2, enabled);
        SafeParcelWriter.writeBoolean(dest, 3, optInInitialized);
        SafeParcelWriter.writeTypedArray(dest, 7, namedAcls, flags);
        SafeParcelWriter.writeTypedArray(dest, 8, featureOptIns, flags);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readSettings(parcel);
    }

    public static CopresenceSettings readSettings(Parcel parcel) {
        CopresenceFeatureOptIn[] featureOptIns = null;
        boolean optInInitialized = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CopresenceNamedAcl[] namedAcls = null;
        boolean enabled = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field ids are the low 16 bits of the header, so 1000 fits and is matched like the
            // small ids. Unknown ids such as 1, 4, 5 or 6 are skipped.
            switch ((char) header) {
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    optInInitialized = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    // Each array element is decoded with the element class's CREATOR. An absent
                    // field leaves the array null.
                    namedAcls = (CopresenceNamedAcl[]) SafeParcelReader.createTypedArray(parcel, header, CopresenceNamedAcl.CREATOR);
                    break;
                case 8:
                    featureOptIns = (CopresenceFeatureOptIn[]) SafeParcelReader.createTypedArray(parcel, header, CopresenceFeatureOptIn.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Missing fields are left as false, 0 or null. A read that overran the object throws
        // SafeParcelReadException instead of returning settings.
        if (parcel.dataPosition() == end) {
            return new CopresenceSettings(versionCode, enabled, optInInitialized, namedAcls, featureOptIns);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CopresenceSettings[size];
    }
}
