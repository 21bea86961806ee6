package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes ActivityRecognitionResult in the safe-parcel field-tagged layout.
 */
public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the offset where this object's fields end. The loop must stop
        // there so it never reads fields that belong to whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // If field 1 is absent the type stays 4 and the confidence 0. If field 1000 is absent the
        // version code stays 0.
        int type = 4;
        int confidence = 0;
        long timeMillis = 0;
        long elapsedRealtimeMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id; for example, header 0x000403E8 gives
            // field 1000. Unknown ids are skipped, so extra fields from a writer do not break
            // reading.
            switch (0xffff & header) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    confidence = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    elapsedRealtimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops at or past end. Past end means a field ran over the object's size, and
        // that is an error, not a partial result.
        if (parcel.dataPosition() == end) {
            return new ActivityRecognitionResult(versionCode, new DetectedActivity(type, confidence),
                    timeMillis, elapsedRealtimeMillis);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityRecognitionResult[i];
    }

    static void writeActivityRecognitionResult(ActivityRecognitionResult result, Parcel parcel) {
        // Fields are written in a different order from their ids. The reader dispatches on the id,
        // so write order carries no meaning.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, result.mostProbable.type);
        SafeParcelWriter.writeInt(parcel, 1000, result.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, result.mostProbable.confidence);
        SafeParcelWriter.writeLong(parcel, 3, result.timeMillis);
        SafeParcelWriter.writeLong(parcel, 4, result.d);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
