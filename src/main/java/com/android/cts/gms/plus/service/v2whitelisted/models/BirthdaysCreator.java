/*
 * Converts a Person.Birthdays to and from a safe-parcel encoding with three tagged fields: version
 * code (id 1), date string (id 2) and nested metadata (id 3). createFromParcel adds each id it
 * reads to an indicator set and passes that set to the constructor. writeBirthdays writes back
 * only the ids in that set, so present and absent fields both survive a round trip unchanged.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class BirthdaysCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Mergedpeoplemetadata metadata = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Holds the ids actually read, so that a null date or a zero version code can be told apart
      // from a field that was never sent.
      HashSet indicatorSet = new HashSet();
      int versionCode = 0;
      String date = null;

      // Fields may arrive in any order. An id other than 1 to 3 is skipped, so a parcel carrying
      // extra fields still decodes.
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
            metadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
            indicatorSet.add(Integer.valueOf(3));
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // A position past end means a field overran this object's bounds, and this is reported as an
      // exception rather than returning partial data.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The constructor arguments follow id order: version code, then date, then metadata.
         return new Person.Birthdays(indicatorSet, versionCode, date, metadata);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.Birthdays[size];
   }

   static void writeBirthdays(Person.Birthdays birthdays, Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // Each write below is guarded by this set, so only fields present at read time reach the
      // parcel.
      Set indicators = birthdays.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, birthdays.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         SafeParcelWriter.writeString(parcel, 2, birthdays.date, true);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         SafeParcelWriter.writeParcelable(parcel, 3, birthdays.metadata, flags, true);
      }

      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
