package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that ReplyTxRequestEntityCreator reads and writes, one field per id.
 */
public final class ReplyTxRequestEntity implements SafeParcelable {
    public static final ReplyTxRequestEntityCreator CREATOR = new ReplyTxRequestEntityCreator();
    final Set<Integer> a;
    final int b;
    final String c;
    final String d;

    /**
     * This constructor is package-private. The arguments are stored unchanged.
     */
    ReplyTxRequestEntity(Set<Integer> a, int b, String c, String d) {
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
        // The flags are not passed on to the creator.
        ReplyTxRequestEntityCreator.writeToParcel(this, parcel);
    }
}
