/*
 * Parcelable message made of a byte payload and a type string, serialised by MessageCreator under
 * versionCode 1 unless built from a parcel. The constructor requires content of at most 1000
 * bytes: 1000 is accepted, 1001 fails the checkArgument. Both fields must be non-null.
 */
package com.android.cts.gms.nearby.messages;

import android.os.Parcel;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class Message implements SafeParcelable {
    public static final MessageCreator CREATOR;
    public final byte[] content;
    final int versionCode;
    public final String type;

    Message(int i, byte[] bArr, String str) {
        // The length check reads bArr.length before checkNotNull runs, so a null array fails here
        // first.
        Preconditions.checkArgument(bArr.length <= 1000, "Content length(%d) must not exceed MAX_CONTENT_SIZE_BYTES(%d)", Integer.valueOf(bArr.length), Integer.valueOf(1000));
        this.versionCode = i;
        this.content = Preconditions.checkNotNull(bArr);
        this.type = Preconditions.checkNotNull(str);
    }

    public Message(byte[] bArr, String str) {
        // Callers outside the package always get versionCode 1.
        this(1, bArr, str);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MessageCreator.writeMessageToParcel(this, parcel);
    }

    static {
        CREATOR = new MessageCreator();
    }
}
