package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable NativeApiInfo; its fields are the ones NativeApiInfoCreator reads and writes.
 */
public class NativeApiInfo implements SafeParcelable {
    public static final NativeApiInfoCreator CREATOR = new NativeApiInfoCreator();
    public int version;
    public String libraryName;
    public String libraryPath;
    public String extensionPath;

    /**
     * This is an empty instance with every field at its default.
     */
    public NativeApiInfo() {
    }

    /**
     * The creator uses this with the values it read.
     */
    NativeApiInfo(int version, String libraryName, String libraryPath, String extensionPath) {
        this.version = version;
        this.libraryName = libraryName;
        this.libraryPath = libraryPath;
        this.extensionPath = extensionPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are not passed on to the writer.
        NativeApiInfoCreator.writeNativeApiInfo(this, parcel);
    }
}
