package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.Contents;

/**
 * Parcelable fields of the request or response that CloseContentsRequestCreator reads and writes.
 */
public class CloseContentsRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CloseContentsRequestCreator();
    final int versionCode;
    public final Contents contents;
    /**
     * Boxed Boolean, so it may be null; unboxing it without a check can throw.
     */
    public final Boolean commit;

    CloseContentsRequest(int versionCode, Contents contents, Boolean commit) {
        this.versionCode = versionCode;
        this.contents = contents;
        this.commit = commit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CloseContentsRequestCreator.writeToParcel(this, dest, flags);
    }
}
