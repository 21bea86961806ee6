package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;

/**
 * Parcelable fields of the request or response that CancelPendingActionsRequestCreator reads and writes.
 */
public class CancelPendingActionsRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CancelPendingActionsRequestCreator();
    final int versionCode;
    /**
     * Raw ArrayList with no fixed element type; the constructor stores the caller's list, not a
     * copy.
     */
    public final ArrayList pendingActions;

    CancelPendingActionsRequest(int versionCode, ArrayList pendingActions) {
        this.versionCode = versionCode;
        this.pendingActions = pendingActions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel flags are not passed on; this creator's writer takes only the parcel.
        CancelPendingActionsRequestCreator.writeToParcel(this, dest);
    }
}
