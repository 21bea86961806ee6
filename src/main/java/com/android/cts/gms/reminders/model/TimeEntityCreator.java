/*
 * Parcels a time of day as a version plus boxed hour, minute and second under ids 1 to 4. Reading
 * stops at the end from the object header, skips other ids and throws if it passed that end;
 * writing brackets the four fields with the begin and finish header calls.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimeEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Integer hour = null;
      Integer minute = null;
      Integer second = null;
      // The three parts start as null and version as 0, so a time missing its seconds field
      // carries null seconds, not 0.
      int version = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            hour = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         case 3:
            minute = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         case 4:
            second = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their header so the position stays aligned on the next
            // field.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      if(parcel.dataPosition() == end) {
         // The constructor takes version first, then hour, minute and second, unlike the order the
         // locals are declared in.
         return new TimeEntity(version, hour, minute, second);
      } else {
         StringBuilder message = new StringBuilder("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new TimeEntity[size];
   }

   static void writeTimeEntity(TimeEntity timeEntity, Parcel out) {
      int start = SafeParcelWriter.beginObjectHeader(out, 20293);
      // No range check is made on hour, minute or second on either side; values pass through as
      // stored.
      SafeParcelWriter.writeInt(out, 1, timeEntity.version);
      SafeParcelWriter.writeIntegerObject(out, 2, timeEntity.getHour());
      SafeParcelWriter.writeIntegerObject(out, 3, timeEntity.getMinute());
      SafeParcelWriter.writeIntegerObject(out, 4, timeEntity.getSecond());
      SafeParcelWriter.finishObjectHeader(out, start);
   }
}
