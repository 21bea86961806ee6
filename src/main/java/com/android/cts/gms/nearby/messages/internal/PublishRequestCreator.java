/*
 * Serializes a PublishRequest as four safe-parcel fields: version (1), message wrapper (2),
 * strategy (3) and the callback's binder (4). createFromParcel parses the same layout back. The
 * nested wrapper and strategy are read through their own CREATORs, so their parsing runs inside
 * this one. The reader accepts fields in any order and skips unknown ids. The writer calls
 * asBinder on the callback, so the callback must be non-null when writing.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.nearby.messages.Strategy;

public final class PublishRequestCreator implements Parcelable.Creator {
    /**
     * The flags argument i is passed unchanged to both nested parcelables.
     */
    static void writeToParcel(PublishRequest publishRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.writeHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, publishRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, publishRequest.messageWrapper, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, publishRequest.strategy, i, false);
        SafeParcelWriter.writeIBinder(parcel, 4, publishRequest.callback.asBinder());
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // end bounds the loop, and absent fields keep their defaults. For example, a parcel
        // without field 4 passes a null binder to the constructor.
        int end = SafeParcelReader.readHeader(source);
        MessageWrapper messageWrapper = null;
        Strategy strategy = null;
        int versionCode = 0;
        IBinder iBinder = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(source, header);
                    break;
                case 2:
                    messageWrapper = (MessageWrapper) SafeParcelReader.readParcelable(source, header, MessageWrapper.CREATOR);
                    break;
                case 3:
                    strategy = (Strategy) SafeParcelReader.readParcelable(source, header, Strategy.CREATOR);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinderField(source, header);
                    break;
                default:
                    SafeParcelReader.skipField(source, header);
                    break;
            }
        }
        // Only an exact landing on end is accepted. Overshooting means some field length ran past
        // the object's bounds, so an exception is thrown instead.
        if (source.dataPosition() == end) {
            return new PublishRequest(versionCode, messageWrapper, strategy, iBinder);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, source);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublishRequest[i];
    }
}
