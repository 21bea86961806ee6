package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable whose writing goes through one hook that subclasses fill with their fields.
 */
public abstract class WriteAwareParcelable implements Parcelable {
    protected abstract void writeToParcelInternal(Parcel dest, int flags);

    /**
     * Writing goes only through writeToParcelInternal, and flags reach it unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcelInternal(dest, flags);
    }
}
