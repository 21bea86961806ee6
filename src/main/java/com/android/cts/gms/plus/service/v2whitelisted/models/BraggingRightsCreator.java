/*
 * Converts a Person.BraggingRights to and from a safe-parcel encoding with a version code (id 1),
 * nested metadata (id 2) and a string value (id 3). createFromParcel gathers the ids it reads into
 * an indicator set and hands it to the constructor. writeBraggingRights emits only the ids in that
 * set, so the fields present after a round trip match those present before it.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class BraggingRightsCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      HashSet indicatorSet = new HashSet();
      int versionCode = 0;
      Mergedpeoplemetadata metadata = null;
      String value = null;

      // Reads tagged fields until end is reached. Unknown ids are skipped, and a repeated id
      // overwrites the earlier value while leaving the indicator set unchanged.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(0xffff & header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(1));
            break;
         case 2:
            metadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
            indicatorSet.add(Integer.valueOf(2));
            break;
         case 3:
            value = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(3));
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Reading past end means a field's declared size crossed this object's boundary, so decoding
      // fails with an exception instead of returning a partial object.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The arguments follow id order: version code, metadata, value.
         return new Person.BraggingRights(indicatorSet, versionCode, metadata, value);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.BraggingRights[size];
   }

   static void writeBraggingRights(Person.BraggingRights rights, Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      Set indicators = rights.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, rights.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         // Metadata is id 2 here rather than the last id, so the reader and this writer must keep
         // the same numbering for the round trip to hold.
         SafeParcelWriter.writeParcelable(parcel, 2, rights.metadata, flags, true);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         SafeParcelWriter.writeString(parcel, 3, rights.value, true);
      }

      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
