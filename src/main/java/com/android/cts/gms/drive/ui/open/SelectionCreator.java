package com.android.cts.gms.drive.ui.open;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.DriveId;

/**
 * Reads a Selection as Selection.writeToParcel writes it: the accepted MIME types, then the
 * selected id.
 */
final class SelectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read in the order Selection.writeToParcel writes: types, then the id.
        String[] mimeTypes = parcel.createStringArray();
        // DriveId's loader is needed to unparcel it. A null id reads back as null, meaning nothing
        // selected.
        DriveId driveId = parcel.readParcelable(DriveId.class.getClassLoader());
        return new Selection(mimeTypes, driveId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Selection[size];
    }
}
