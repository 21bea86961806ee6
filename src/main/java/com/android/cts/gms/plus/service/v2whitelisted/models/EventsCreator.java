/*
 * Converts a Person.Events to and from a safe-parcel encoding with five tagged fields: version
 * code, date, formattedType, nested metadata and type. createFromParcel adds each id it reads to
 * an indicator set and passes that set to the constructor. writeEvents writes only the ids in that
 * set, so fields missing from the incoming parcel are not written back even though they hold null
 * or 0 in the object.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class EventsCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      HashSet indicatorSet = new HashSet();
      int versionCode = 0;
      Mergedpeoplemetadata metadata = null;
      String type = null;
      String formattedType = null;
      String date = null;

      // Example: ids 5 and 1 arrive in that order. type and versionCode are filled, the set
      // becomes {5, 1}, and the order of arrival has no effect on the result.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(0xffff & header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(1));
            break;
         case 2:
            date = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(2));
            break;
         case 3:
            formattedType = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(3));
            break;
         case 4:
            // In this type metadata is id 4, between formattedType and type, and the writer below
            // uses the same id.
            metadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
            indicatorSet.add(Integer.valueOf(4));
            break;
         case 5:
            type = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(5));
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Any field whose payload ends beyond end leaves the position past it, and the object is
      // rejected with an exception.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The arguments follow id order: version code, date, formattedType, metadata, type.
         return new Person.Events(indicatorSet, versionCode, date, formattedType, metadata, type);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.Events[size];
   }

   static void writeEvents(Person.Events events, Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // Every write below is guarded by this set, so only fields present when the object was read
      // are emitted.
      Set indicators = events.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, events.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         SafeParcelWriter.writeString(parcel, 2, events.date, true);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         SafeParcelWriter.writeString(parcel, 3, events.formattedType, true);
      }

      if(indicators.contains(Integer.valueOf(4))) {
         SafeParcelWriter.writeParcelable(parcel, 4, events.metadata, flags, true);
      }

      if(indicators.contains(Integer.valueOf(5))) {
         SafeParcelWriter.writeString(parcel, 5, events.type, true);
      }

      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
