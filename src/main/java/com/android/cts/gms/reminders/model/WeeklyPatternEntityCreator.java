/*
 * Parcels a weekly pattern as a version under id 1 and a list of days under id 2. createFromParcel
 * reads until the object's end position and throws if it overran it; writeWeeklyPatternEntity
 * writes both fields inside one object header.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WeeklyPatternEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      // Raw list: element types are not checked here, and days stays null when field 2 is absent.
      ArrayList days = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            // createArrayList builds the list from the field's own contents, so the position ends
            // just past field 2.
            days = SafeParcelReader.createArrayList(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      if(parcel.dataPosition() == end) {
         return new WeeklyPatternEntity(version, days);
      } else {
         StringBuilder message = new StringBuilder("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new WeeklyPatternEntity[size];
   }

   static void writeWeeklyPatternEntity(WeeklyPatternEntity weeklyPatternEntity, Parcel out) {
      int start = SafeParcelWriter.beginObjectHeader(out, 20293);
      SafeParcelWriter.writeInt(out, 1, weeklyPatternEntity.version);
      // writeList pairs with createArrayList in the reader; changing one side's list call means
      // changing the other.
      SafeParcelWriter.writeList(out, 2, weeklyPatternEntity.getDays(), false);
      SafeParcelWriter.finishObjectHeader(out, start);
   }
}
