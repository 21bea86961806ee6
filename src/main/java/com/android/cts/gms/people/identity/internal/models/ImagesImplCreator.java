/*
 * Reads and writes ImagesImpl, which holds two nested parcelables: a MetadataImpl at id 2 and an
 * ImageReferenceImpl at id 3. Beside them are a version code at id 1 and a boolean at id 4. Nested
 * objects are read through their own CREATOR and written with writeParcelable using the caller's
 * flags. fieldSet carries the ids seen while reading over to the writer, so absent fields are not
 * written back.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.ImagesImpl;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MetadataImpl;

import java.util.HashSet;
import java.util.Set;

public final class ImagesImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Set fieldSet = new HashSet();
        int versionCode = 0;
        // Defaults to false when id 4 is missing. The writer still tells "absent" from "false"
        // because 4 is then not in fieldSet.
        boolean isDefault = false;
        ImageReferenceImpl imageReferenceImpl = null;
        MetadataImpl metadataImpl = null;
        while(p.dataPosition() < end) {
            int header = p.readInt();
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    metadataImpl = (MetadataImpl)SafeParcelReader.createParcelable(p, header, MetadataImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
                case 3: {
                    // ImageReferenceImpl.CREATOR does the parsing, and the outer loop continues
                    // from wherever that nested read stopped.
                    imageReferenceImpl = (ImageReferenceImpl)SafeParcelReader.createParcelable(p, header, ImageReferenceImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(3));
                    break;
                }
                case 4: {
                    isDefault = SafeParcelReader.readBoolean(p, header);
                    fieldSet.add(Integer.valueOf(4));
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // Rejects the object if the last field ran past end.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        // The constructor takes metadata before the image reference, matching their ids 2 and 3,
        // not the order in which the locals are declared.
        return new ImagesImpl(fieldSet, versionCode, metadataImpl, imageReferenceImpl, isDefault);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImagesImpl[size];
    }

    /**
     * flags is used only by the two nested writes; the int and boolean fields ignore it.
     */
    static void writeToParcel(ImagesImpl se, Parcel dest, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        Set fieldSet = se.fieldSet;
        if(fieldSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, se.versionCode);
        }

        if(fieldSet.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, se.metadata, flags, true);
        }

        if(fieldSet.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeParcelable(dest, 3, se.imageReference, flags, true);
        }

        if(fieldSet.contains(Integer.valueOf(4))) {
            // Written only when id 4 was recorded, even if isDefault is true.
            SafeParcelWriter.writeBoolean(dest, 4, se.isDefault);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
