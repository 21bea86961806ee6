package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.Contents;

/**
 * Parcelable fields of the request or response that OnContentsResponseCreator reads and writes.
 */
public class OnContentsResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnContentsResponseCreator();
    final int versionCode;
    public final Contents contents;
    public final boolean enabled;

    OnContentsResponse(int versionCode, Contents contents, boolean enabled) {
        this.versionCode = versionCode;
        this.contents = contents;
        this.enabled = enabled;
    }

    /**
     * This fixes versionCode at 1. contents is kept by reference.
     */
    public OnContentsResponse(Contents contents, boolean enabled) {
        this(1, contents, enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator, which writes the nested contents.
        OnContentsResponseCreator.writeOnContentsResponse(this, dest, flags);
    }
}
