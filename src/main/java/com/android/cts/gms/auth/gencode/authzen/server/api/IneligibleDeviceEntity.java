package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that IneligibleDeviceEntityCreator reads and writes, one field per id.
 */
public final class IneligibleDeviceEntity implements SafeParcelable {
    public static final IneligibleDeviceEntityCreator CREATOR = new IneligibleDeviceEntityCreator();
    final Set<Integer> a;
    final int b;
    final com.android.cts.gms.auth.gencode.authzen.server.api.ExternalDeviceInfoEntity c;
    final java.util.ArrayList<String> d;

    /**
     * This constructor is package-private. It stores the four arguments as given, with no copies
     * or checks.
     */
    IneligibleDeviceEntity(Set<Integer> a, int b, com.android.cts.gms.auth.gencode.authzen.server.api.ExternalDeviceInfoEntity c, java.util.ArrayList<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are handed to the creator together with the parcel.
        IneligibleDeviceEntityCreator.writeToParcel(this, parcel, flags);
    }
}
