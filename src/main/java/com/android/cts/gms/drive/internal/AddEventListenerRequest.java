package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

/**
 * Parcelable fields of the request or response that AddEventListenerRequestCreator reads and writes.
 */
public class AddEventListenerRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AddEventListenerRequestCreator();
    final int versionCode;
    public final DriveId driveId;
    /**
     * Kept as a raw int; no range check is made here.
     */
    public final int eventType;

    /**
     * The only constructor, so callers must pass the version themselves; there is no version-1
     * default.
     */
    AddEventListenerRequest(int versionCode, DriveId driveId, int eventType) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AddEventListenerRequestCreator.writeToParcel(this, dest, flags);
    }
}
