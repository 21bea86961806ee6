/*
 * Parcelable creator that rebuilds a SettingsDialog.SettingsOption through its Parcel constructor
 * and makes typed arrays of it.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates settings options from a parcel.
 */
final class SettingsOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new SettingsDialog.SettingsOption(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array holds only nulls, one per requested slot.
        return new SettingsDialog.SettingsOption[size];
    }
}
