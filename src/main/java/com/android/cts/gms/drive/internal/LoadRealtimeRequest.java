package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;
import java.util.ArrayList;

/**
 * Parcelable fields of the request or response that LoadRealtimeRequestCreator reads and writes.
 */
public class LoadRealtimeRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new LoadRealtimeRequestCreator();
    final int versionCode;
    public final DriveId driveId;
    public final boolean enabled;
    public final ArrayList items;

    /**
     * items is kept by reference, not copied. Edits to the list before writing reach the parcel.
     */
    LoadRealtimeRequest(int versionCode, DriveId driveId, boolean enabled, ArrayList items) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator along with driveId and items.
        LoadRealtimeRequestCreator.writeLoadRealtimeRequest(this, dest, flags);
    }
}
