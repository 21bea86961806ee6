package com.android.cts.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * A gesture the location service detected, of one of the types a GestureRequest asked for; the
 * service sends a list of them in the pending intent's extra.
 */
public final class GestureEvent implements SafeParcelable {
    /**
     * Sender and receiver must use this same key. fromIntent reads the list under it.
     */
    public static final String EXTRA_GESTURE_EVENTS = "com.android.cts.gms.location.EXTRA_GESTURE_EVENTS";
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            int gestureType = 0;
            long timeMillis = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which is the field id.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        gestureType = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        timeMillis = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // A position past end means a field overran this object's size, so the parcel is
            // rejected.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new GestureEvent(versionCode, gestureType, timeMillis);
        }

        @Override
        public Object[] newArray(int size) {
            return new GestureEvent[size];
        }
    };

    final int versionCode;
    public final int gestureType;
    public final long timeMillis;

    GestureEvent(int versionCode, int gestureType, long timeMillis) {
        this.versionCode = versionCode;
        this.gestureType = gestureType;
        this.timeMillis = timeMillis;
    }

    /**
     * New events get version code 1. Events read from a parcel keep the writer's version, or 0 if
     * field 1000 is absent.
     */
    public GestureEvent(int gestureType, long timeMillis) {
        this(1, gestureType, timeMillis);
    }

    /** The events an intent carries, or null when it carries none. */
    public static List<GestureEvent> fromIntent(Intent intent) {
        // Also null when the intent has no such extra, because getParcelableArrayListExtra returns
        // null then. Callers must check before iterating.
        return intent == null ? null : intent.getParcelableArrayListExtra(EXTRA_GESTURE_EVENTS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1, 2 and 1000 must stay in step with the Creator's cases.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, gestureType);
        SafeParcelWriter.writeLong(parcel, 2, timeMillis);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
