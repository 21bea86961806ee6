package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.DriveId;
import java.util.ArrayList;

/**
 * Parcelable fields of the request or response that OnChangesResponseCreator reads and writes.
 */
public class OnChangesResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnChangesResponseCreator();
    final int versionCode;
    public final DataHolder dataHolder;
    /**
     * This list can hold more ids than dataHolder has rows, since metadata is kept only for
     * entries still held.
     */
    public final ArrayList driveIds;
    public final ChangeSequenceNumber changeSequenceNumber;
    public final boolean enabled;

    /**
     * The last field is stored as enabled. The public constructor passes its moreChanges argument
     * here.
     */
    OnChangesResponse(int versionCode, DataHolder dataHolder, ArrayList driveIds, ChangeSequenceNumber changeSequenceNumber, boolean enabled) {
        this.versionCode = versionCode;
        this.dataHolder = dataHolder;
        this.driveIds = driveIds;
        this.changeSequenceNumber = changeSequenceNumber;
        this.enabled = enabled;
    }

    /**
     * The changed entries' metadata (those still held), the DriveIds of every changed entry, the
     * sequence number to ask from next, and whether the feed holds more changes past it.
     */
    public OnChangesResponse(DataHolder dataHolder, ArrayList driveIds, ChangeSequenceNumber next, boolean moreChanges) {
        // Responses built in this process always carry versionCode 1.
        this(1, dataHolder, driveIds, next, moreChanges);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator for dataHolder, driveIds and the sequence number.
        OnChangesResponseCreator.writeOnChangesResponse(this, dest, flags);
    }
}
