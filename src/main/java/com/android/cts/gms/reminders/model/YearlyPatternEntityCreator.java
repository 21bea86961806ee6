/*
 * Parcels a yearly pattern as a version, a nested MonthlyPatternEntity and a list of dates under
 * ids 1 to 3. The nested pattern is read through its own creator inside this object's bounds; an
 * overread past this object's end throws.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class YearlyPatternEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      // entity and dates stay null if their fields are absent; the YearlyPatternEntity constructor
      // receives them as they are.
      MonthlyPatternEntity entity = null;
      ArrayList dates = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            // The nested entity carries its own header and is read by
            // MonthlyPatternEntity.CREATOR; it must end within this object's end or the check
            // below throws.
            entity = (MonthlyPatternEntity)SafeParcelReader.createParcelable(parcel, header, MonthlyPatternEntity.CREATOR);
            break;
         case 3:
            dates = SafeParcelReader.createArrayList(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      if(parcel.dataPosition() == end) {
         return new YearlyPatternEntity(version, entity, dates);
      } else {
         StringBuilder message = new StringBuilder("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new YearlyPatternEntity[size];
   }

   static void writeYearlyPatternEntity(YearlyPatternEntity yearlyPatternEntity, Parcel out, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(out, 20293);
      // The writer reads a field named versionCode, whereas the other writers here read version.
      SafeParcelWriter.writeInt(out, 1, yearlyPatternEntity.versionCode);
      // Flags are passed on only to the nested monthly pattern; the dates list takes none.
      SafeParcelWriter.writeParcelable(out, 2, yearlyPatternEntity.monthlyPattern, flags, false);
      SafeParcelWriter.writeList(out, 3, yearlyPatternEntity.getDates(), false);
      SafeParcelWriter.finishObjectHeader(out, start);
   }
}
