/*
 * Moves a task id, made of a version, a boxed long and two strings under field ids 1 to 4, into
 * and out of a parcel with the same header, field loop and overread check as the other creators
 * here.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TaskIdEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // version falls back to 0 and the other three to null when their field is missing, so an
      // absent id stays distinguishable from an id of 0.
      int version = 0;
      Long id = null;
      String listId = null;
      String taskKey = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits give the field id; any id outside 1 to 4 is skipped whole, so extra
         // fields in the parcel don't stop the read.
         switch(65535 & header) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            id = SafeParcelReader.readLongObject(parcel, header);
            break;
         case 3:
            listId = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            taskKey = SafeParcelReader.createString(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         }
      }

      // Reaching end exactly is the only way to get a TaskIdEntity; a read that overshoots end
      // throws with end in the message.
      if(parcel.dataPosition() == end) {
         return new TaskIdEntity(version, id, listId, taskKey);
      } else {
         StringBuilder message = new StringBuilder("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new TaskIdEntity[size];
   }

   /**
    * Takes no flags argument because none of its fields is a nested parcelable.
    */
   static void writeTaskIdEntity(TaskIdEntity taskIdEntity, Parcel out) {
      int start = SafeParcelWriter.beginObjectHeader(out, 20293);
      SafeParcelWriter.writeInt(out, 1, taskIdEntity.version);
      SafeParcelWriter.writeLongObject(out, 2, taskIdEntity.getId());
      SafeParcelWriter.writeString(out, 3, taskIdEntity.getListId(), false);
      SafeParcelWriter.writeString(out, 4, taskIdEntity.getTaskKey(), false);
      SafeParcelWriter.finishObjectHeader(out, start);
   }
}
