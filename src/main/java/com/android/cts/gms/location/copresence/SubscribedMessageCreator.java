/*
 * Serializes a SubscribedMessage as a headed Parcel object, with the version code under field 1
 * and the nested Message under field 2. It is rebuilt by reading fields until the end recorded in
 * the header. The Message is written with writeParcelable and read back through Message.CREATOR,
 * so both sides must keep field 2 for it.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SubscribedMessageCreator implements Parcelable.Creator {

    static void writeToParcel(SubscribedMessage subscribedMessage, Parcel dest, int flags) {
        int versionCode = subscribedMessage.versionCode;
        Message message = subscribedMessage.message;
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, message, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Message message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id comes from the low 16 bits of the header. Unknown ids are skipped, and
            // a repeated id keeps the last value read.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = (Message) SafeParcelReader.createParcelable(parcel, header, Message.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An absent message field leaves message null, and ending past end throws.
        if (parcel.dataPosition() == end) {
            return new SubscribedMessage(versionCode, message);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SubscribedMessage[size];
    }
}
