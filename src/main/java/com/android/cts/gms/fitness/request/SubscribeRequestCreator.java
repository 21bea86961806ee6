/*
 * Converts a SubscribeRequest to and from a Parcel in safe-parcel form. The reader collects field
 * 1 (subscription), 2 (active flag), 3 (result-callback binder), 4 (calling package) and 1000
 * (version) in any order up to the object's end, then constructs the request.
 * writeSubscribeRequest emits the same ids, so the two must be changed together.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.Subscription;

public final class SubscribeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;

        // j is the end offset of the object's fields.
        int j = SafeParcelReader.readObjectHeader(parcel);

        Subscription subscription = null;

        int i = 0;
        // bool holds the active flag, and it and the other locals keep false, 0 or null when their
        // field is absent.
        boolean bool = false;

        IBinder binder = null;
        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            // The char cast keeps the field id from the low 16 bits of k, and the default branch
            // skips ids this reader does not know.
            switch ((char) k) {
                case '\001':
                    subscription = (Subscription) SafeParcelReader.readParcelable(parcel, k, Subscription.CREATOR);
                    break;
                case '\002':
                    bool = SafeParcelReader.readBoolean(parcel, k);
                    break;
                case '\003':
                    binder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\004':
                    str = SafeParcelReader.readString(parcel, k);
                    break;
                case '\u03E8':
                    i = SafeParcelReader.readInt(parcel, k);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // Any position other than j means a read ran past the object, so parsing fails.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReadException("Overread allowed size end=" + j, parcel);
        }
        return new SubscribeRequest(i, subscription, bool, binder, str);
    }


    @Override
    public final Object[] newArray(int size) {
        return new SubscribeRequest[size];
    }

    static void writeSubscribeRequest(SubscribeRequest subscribeRequest, Parcel parcel, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        // flags is passed through to the nested Subscription write.
        SafeParcelWriter.writeParcelable(parcel, 1, subscribeRequest.subscription, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, subscribeRequest.version);

        SafeParcelWriter.writeBoolean(parcel, 2, subscribeRequest.active);
        SafeParcelWriter.writeStrongBinder(parcel, 3, (subscribeRequest.resultCallback == null) ? null : subscribeRequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 4, subscribeRequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
