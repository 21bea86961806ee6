/*
 * Converts FastJsonResponse.Field to and from the safe-parcel layout. createFromParcel reads a
 * bounded run of tagged fields into local defaults and then builds the Field. writeToParcel emits
 * the same nine field ids inside an object header. The two methods share only the id numbering 1
 * to 9, so any change to an id must be made in both, or round trips will put values in the wrong
 * slots. Nested converters travel as field 9 through ConverterWrapper.CREATOR.
 */
package com.android.cts.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.server.converter.ConverterWrapper;

public final class FieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's fields stop; the loop below reads field
        // headers until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each field starts at a default of null, false or 0, so an id absent from the parcel
        // yields that default in the built Field rather than an error.
        ConverterWrapper converterWrapper = null;
            String concreteTypeName = null;
            String outputFieldName = null;
            boolean typeInArray = false;
            int safeParcelFieldId = 0;
            boolean typeOutArray = false;
            int typeOut = 0;
            int typeIn = 0;
            int versionCode = 0;
            // Fields may arrive in any order; if an id appears twice, the later value overwrites
            // the earlier one.
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // the low 16 bits of a field header hold the field id
                switch (65535 & readInt) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 2:
                        typeIn = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        typeInArray = SafeParcelReader.readBoolean(parcel, readInt);
                        break;
                    case 4:
                        typeOut = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 5:
                        typeOutArray = SafeParcelReader.readBoolean(parcel, readInt);
                        break;
                    case 6:
                        outputFieldName = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 7:
                        safeParcelFieldId = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 8:
                        concreteTypeName = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 9:
                        converterWrapper = (ConverterWrapper) SafeParcelReader.createParcelable(parcel, readInt, ConverterWrapper.CREATOR);
                        break;
                    default:
                        // Ids outside 1 to 9 are skipped rather than rejected, so a parcel
                        // carrying extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            }
            // The loop stops once the position is at or past end. Landing exactly on end means
            // every field fit inside this object; going past it means a read overran the object's
            // bounds, and that case falls through to the exception below.
            if (parcel.dataPosition() == end) {
                return new FastJsonResponse.Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelFieldId, concreteTypeName, converterWrapper);
            }
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FastJsonResponse.Field[i];
    }

    /**
     * Field ids here mirror the switch in createFromParcel. The value i is the Parcelable flags
     * value and is passed on only to the nested converter write.
     */
    static void writeToParcel(FastJsonResponse.Field field, Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, field.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, field.getTypeIn());
        SafeParcelWriter.writeBoolean(parcel, 3, field.isTypeInArray());
        SafeParcelWriter.writeInt(parcel, 4, field.getTypeOut());
        SafeParcelWriter.writeBoolean(parcel, 5, field.isTypeOutArray());
        SafeParcelWriter.writeString(parcel, 6, field.getOutputFieldName(), false);
        SafeParcelWriter.writeInt(parcel, 7, field.getSafeParcelableFieldId());
        SafeParcelWriter.writeString(parcel, 8, field.getConcreteTypeName(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, field.getWrappedConverter(), i, false);
        // Closes the header opened above; it must come after the last field is written.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
