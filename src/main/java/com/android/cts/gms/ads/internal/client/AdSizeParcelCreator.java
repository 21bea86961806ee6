/*
 * Reads and writes AdSizeParcel in a tagged-field layout. Each field sits behind a header int
 * whose low 16 bits give its id, inside an object region whose end
 * SafeParcelReader.validateObjectHeader reports. writeToParcel emits ids 1 to 8 in order.
 * fromParcel accepts them in any order and skips ids it does not know, so both sides must keep the
 * same id for each field. The Parcelable.Creator methods let the framework rebuild single sizes
 * and arrays, and createFromParcel delegates to fromParcel.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdSizeParcelCreator implements Parcelable.Creator {
    public static AdSizeParcel fromParcel(Parcel safeParcel) {
        // These locals are the defaults for any field the parcel leaves out: null, 0 or false.
        AdSizeParcel[] supportedAdSizes = null;
        int widthPixels = 0;
        int end = SafeParcelReader.validateObjectHeader(safeParcel);
        String formatString = null;
        int width = 0;
        boolean isNative = false;
        int heightPixels = 0;
        int height = 0;
        int versionCode = 0;
        // Consumes fields until the position reaches the object's recorded end.
        while (safeParcel.dataPosition() < end) {
            int header = safeParcel.readInt();
            // Only the low 16 bits pick the field, while the whole header goes to the reader. For
            // a header of 0x00040006, 65535 & header is 6, so the value lands in width.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(safeParcel, header);
                    break;
                case 2:
                    formatString = SafeParcelReader.createString(safeParcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(safeParcel, header);
                    break;
                case 4:
                    heightPixels = SafeParcelReader.readInt(safeParcel, header);
                    break;
                case 5:
                    isNative = SafeParcelReader.readBoolean(safeParcel, header);
                    break;
                case 6:
                    width = SafeParcelReader.readInt(safeParcel, header);
                    break;
                case 7:
                    widthPixels = SafeParcelReader.readInt(safeParcel, header);
                    break;
                case 8:
                    // Nested sizes are rebuilt through AdSizeParcel.CREATOR, so each element goes
                    // through this same format.
                    supportedAdSizes = (AdSizeParcel[]) SafeParcelReader.createTypedArray(safeParcel, header, AdSizeParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(safeParcel, header);
                    break;
            }
        }
        // The loop must end exactly at end. Stopping past it means a field consumed more bytes
        // than the object declared, and an exception is thrown instead of returning a partly
        // misread size.
        if (safeParcel.dataPosition() == end) {
            return new AdSizeParcel(versionCode, formatString, height, heightPixels, isNative, width, widthPixels, supportedAdSizes);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, safeParcel);
    }

    static void writeToParcel(AdSizeParcel adSizeParcel, Parcel parcel, int i) {
        // headerStart is passed back to finishObjectHeader after the last field; the two calls
        // must bracket every field written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, adSizeParcel.version);
        SafeParcelWriter.writeString(parcel, 2, adSizeParcel.name, false);
        SafeParcelWriter.writeInt(parcel, 3, adSizeParcel.height);
        SafeParcelWriter.writeInt(parcel, 4, adSizeParcel.heightPixels);
        // The fluid flag is written as field 5, which fromParcel reads into isNative.
        SafeParcelWriter.writeBoolean(parcel, 5, adSizeParcel.fluid);
        SafeParcelWriter.writeInt(parcel, 6, adSizeParcel.width);
        SafeParcelWriter.writeInt(parcel, 7, adSizeParcel.widthPixels);
        // The caller's write flags i are passed on to each nested size.
        SafeParcelWriter.writeTypedArray(parcel, 8, adSizeParcel.sizes, i);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}
