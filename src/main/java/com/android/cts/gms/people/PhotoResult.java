/*
 * A people result that returns a ParcelFileDescriptor, which BitmapDecoder can turn into a Bitmap.
 */
package com.android.cts.gms.people;

import android.os.ParcelFileDescriptor;

public interface PhotoResult extends PeopleResult
{
    public abstract ParcelFileDescriptor getPhotoDescriptor();
}
