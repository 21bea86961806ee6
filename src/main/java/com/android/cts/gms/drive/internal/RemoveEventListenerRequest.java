/*
 * Request naming a Drive item and an event type. It carries the same three fields as
 * AddEventListenerRequest and is parceled by RemoveEventListenerRequestCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

public class RemoveEventListenerRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new RemoveEventListenerRequestCreator();
    public final DriveId driveId;
    public final int eventType;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RemoveEventListenerRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The only constructor and package-visible, so instances come from the creator or other
     * package code; no field is validated.
     */
    RemoveEventListenerRequest(int versionCode, DriveId driveId, int eventType) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.eventType = eventType;
    }
}
