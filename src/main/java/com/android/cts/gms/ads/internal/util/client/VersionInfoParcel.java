package com.android.cts.gms.ads.internal.util.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The version of the ads code that makes a request: the service version, the client version and
 * whether the client code is the one bundled here.
 */
public final class VersionInfoParcel implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads stop at end; fields absent from the parcel keep the defaults below (0, null,
            // false).
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            String versionName = null;
            int serviceVersion = 0;
            int clientVersion = 0;
            boolean isClientJar = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header are the field id; the ids must match those
                // writeToParcel uses.
                switch (0xFFFF & header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        versionName = SafeParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        serviceVersion = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        clientVersion = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        isClientJar = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // A field that read past end leaves the position beyond it, which is refused here.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new VersionInfoParcel(versionCode, versionName, serviceVersion, clientVersion,
                    isClientJar);
        }

        @Override
        public Object[] newArray(int size) {
            return new VersionInfoParcel[size];
        }
    };

    public final int versionCode;
    public final String versionName;
    public final int serviceVersion;
    public final int clientVersion;
    public final boolean isClientJar;

    public VersionInfoParcel(int serviceVersion, int clientVersion, boolean isClientJar) {
        // The name joins both versions, e.g. (5, 3, false) gives "ads-5.3.0" and (5, 3, true)
        // gives "ads-5.3".
        this(1, "ads-" + serviceVersion + "." + clientVersion + (isClientJar ? "" : ".0"),
                serviceVersion, clientVersion, isClientJar);
    }

    VersionInfoParcel(int versionCode, String versionName, int serviceVersion, int clientVersion,
            boolean isClientJar) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.serviceVersion = serviceVersion;
        this.clientVersion = clientVersion;
        this.isClientJar = isClientJar;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header opened here is closed by finishObjectHeader once all fields are written; keep
        // each field id paired with its case above.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeString(dest, 2, versionName, false);
        SafeParcelWriter.writeInt(dest, 3, serviceVersion);
        SafeParcelWriter.writeInt(dest, 4, clientVersion);
        SafeParcelWriter.writeBoolean(dest, 5, isClientJar);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
