package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RegisteredPackageInfo; its fields are the ones RegisteredPackageInfoCreator reads and writes.
 */
public class RegisteredPackageInfo implements SafeParcelable {
    public static final RegisteredPackageInfoCreator CREATOR = new RegisteredPackageInfoCreator();
    final int versionCode;
    public String packageName;
    /**
     * The parcel carries this value, but nothing here reads it.
     */
    public long reserved;
    public boolean blocked;
    public long seqnoForAllCorpora;
    /** What the index holds for the package, and of that its documents' texts, in bytes. */
    public long sizeBytes;
    public long dataBytes;

    /**
     * New infos carry version 1, with every other field at its default.
     */
    public RegisteredPackageInfo() {
        this.versionCode = 1;
    }

    /**
     * sizeBytes and dataBytes are left at 0.
     */
    RegisteredPackageInfo(int versionCode, String packageName, long reserved, boolean blocked, long seqnoForAllCorpora) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.reserved = reserved;
        this.blocked = blocked;
        this.seqnoForAllCorpora = seqnoForAllCorpora;
    }

    /**
     * This is the same as the five-field form, plus the two byte counts.
     */
    RegisteredPackageInfo(int versionCode, String packageName, long reserved, boolean blocked, long seqnoForAllCorpora, long sizeBytes, long dataBytes) {
        this(versionCode, packageName, reserved, blocked, seqnoForAllCorpora);
        this.sizeBytes = sizeBytes;
        this.dataBytes = dataBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RegisteredPackageInfoCreator.writeRegisteredPackageInfo(this, parcel);
    }
}
