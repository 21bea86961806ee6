package com.android.cts.gms.auth.firstparty.dataservice;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes PostSignInData as a SafeParcel block, one field id per constructor argument in order.
 */
public final class PostSignInDataCreator implements Parcelable.Creator<PostSignInData> {
    @Override
    public PostSignInData createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    /**
     * Intent and PendingIntent are rebuilt through their platform CREATORs. Either stays null when
     * its field is absent, so callers must allow null for both.
     */
    public PostSignInData readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Intent intent = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                // Skipping unknown ids lets blocks with further fields still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when any field, nested intents included, read past the block's end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new PostSignInData(versionCode, intent, pendingIntent);
    }

    @Override
    public PostSignInData[] newArray(int size) {
        return new PostSignInData[size];
    }

    /**
     * flags are passed to both nested parcelables; ids 2 and 3 must match the read cases.
     */
    static void writeToParcel(PostSignInData obj, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, obj.intent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, obj.pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
