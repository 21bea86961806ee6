/*
 * Converts a Person.CustomFields, a key and value pair with a version code, to and from a
 * safe-parcel encoding. createFromParcel adds each id it reads to an indicator set and passes it
 * to the constructor. writeCustomFields writes only the ids found in that set, so a field that was
 * absent is not written back as null or 0.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CustomFieldsCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      HashSet indicatorSet = new HashSet();
      String value = null;
      int versionCode = 0;
      String key = null;

      // Example: a parcel holding only id 3 yields a null key, a versionCode of 0 and an indicator
      // set of {3}, and writing that object back emits only id 3.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(0xffff & header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            indicatorSet.add(Integer.valueOf(1));
            break;
         case 2:
            key = SafeParcelReader.createString(parcel, header);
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

      // A position beyond end means a field overran this object's bounds, so an exception is
      // thrown rather than returning the object.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      } else {
         // The arguments follow id order: version code, key, value.
         return new Person.CustomFields(indicatorSet, versionCode, key, value);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Person.CustomFields[size];
   }

   /**
    * This method takes no flags argument. It writes only an int and two strings, so there is no
    * nested object to pass them to.
    */
   static void writeCustomFields(Person.CustomFields fields, Parcel parcel) {
      // 20293 is the object header id
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      Set indicators = fields.indicatorSet;
      if(indicators.contains(Integer.valueOf(1))) {
         SafeParcelWriter.writeInt(parcel, 1, fields.versionCode);
      }

      if(indicators.contains(Integer.valueOf(2))) {
         SafeParcelWriter.writeString(parcel, 2, fields.key, true);
      }

      if(indicators.contains(Integer.valueOf(3))) {
         SafeParcelWriter.writeString(parcel, 3, fields.value, true);
      }

      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
