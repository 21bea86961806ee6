package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that SendDeviceSyncTickleRequestEntityCreator reads and writes, one field per id.
 */
public final class SendDeviceSyncTickleRequestEntity implements SafeParcelable {
    public static final SendDeviceSyncTickleRequestEntityCreator CREATOR = new SendDeviceSyncTickleRequestEntityCreator();
    final Set<Integer> a;
    final int b;
    final com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity c;
    final String d;
    final String e;

    /**
     * This constructor is package-private. It stores each argument as given, the set by reference.
     */
    SendDeviceSyncTickleRequestEntity(Set<Integer> a, int b, com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags go to the creator with the parcel, unlike in the entities that drop them.
        SendDeviceSyncTickleRequestEntityCreator.writeToParcel(this, parcel, flags);
    }
}
