/*
 * Reads and writes a MessageWrapper in the length-bounded safe-parcel layout. writeToParcel writes
 * a header, the message under field id 1 and the version under id 1000, then completes the header.
 * readFromParcel walks the fields up to the header's end and builds the wrapper. createFromParcel
 * hands Android's Parcelable machinery the same reader.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.nearby.messages.Message;

public final class MessageWrapperCreator implements Parcelable.Creator {

    /**
     * Fields may arrive in any order. A missing field leaves message null or versionCode 0, and
     * unknown ids are skipped so extra fields from a writer do not break this reader.
     */
    public static MessageWrapper readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        Message message = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    message = (Message) SafeParcelReader.readParcelable(parcel, header, Message.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readIntField(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The loop exits once the position reaches or passes end, so inequality here means a field
        // read past the object's bounds, and the parse is rejected instead of returning a wrapper
        // built from misaligned data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new MessageWrapper(versionCode, message);
    }

    static void writeToParcel(MessageWrapper messageWrapper, Parcel parcel, int i) {
        int start = SafeParcelWriter.writeHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, messageWrapper.message, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, messageWrapper.versionCode);
        // finishHeader needs the start position that writeHeader returned so it can record the
        // size that later bounds the reader's loop.
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessageWrapper[i];
    }
}
