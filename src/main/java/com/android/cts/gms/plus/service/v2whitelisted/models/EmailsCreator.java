/*
 * Converts a Person.Emails to and from a safe-parcel encoding with five tagged fields: version
 * code, formattedType, nested metadata, type and value. createFromParcel collects the ids it
 * actually reads into an indicator set and passes that set to the constructor together with the
 * values. writeEmails writes back only the ids in that set, so a round trip preserves which fields
 * were present. Absent strings stay null and an absent version code stays 0.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class EmailsCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      HashSet indicatorSet = new HashSet();
      int versionCode = 0;
      String type = null;
      Mergedpeoplemetadata metadata = null;
      String value = null;
      String formattedType = null;

      // Reads tagged fields until end. Unknown ids are skipped, and a repeated id replaces the
      // earlier value without changing the set.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(0xffff & header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(1));
            break;
         // Id 2 is formattedType and id 4 is type. These are separate fields, so the reader and
         // writeEmails must use the same mapping, or the two values would be swapped across a
         // round trip.
         case 2:
            formattedType = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(2));
            break;
         case 3:
            metadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
            indicatorSet.add(Integer.valueOf(3));
            break;
         case 4:
            type = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(4));
            break;
         case 5:
            value = SafeParcelReader.createString(parcel, header);
            indicatorSet.add(Integer.valueOf(5));
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // A position past end means some field overran this object, so decoding fails with an
      // exception.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The arguments follow id order: version code, formattedType, metadata, type, value.
         return new Person.Emails(indicatorSet, versionCode, formattedType, metadata, type, value);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.Emails[size];
   }

   static void writeEmails(Person.Emails emails, Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      Set indicators = emails.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, emails.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         SafeParcelWriter.writeString(parcel, 2, emails.formattedType, true);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         // The caller's flags are passed on to the nested metadata write.
         SafeParcelWriter.writeParcelable(parcel, 3, emails.metadata, flags, true);
      }

      if(indicators.contains(Integer.valueOf(4))) {
         SafeParcelWriter.writeString(parcel, 4, emails.type, true);
      }

      if(indicators.contains(Integer.valueOf(5))) {
         SafeParcelWriter.writeString(parcel, 5, emails.value, true);
      }

      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
