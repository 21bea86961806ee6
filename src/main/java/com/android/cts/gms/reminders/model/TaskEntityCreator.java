/*
 * Converts a task between a TaskEntity and a parcel laid out as an object header followed by
 * numbered fields. createFromParcel walks the fields up to the end position taken from the header,
 * keeps each recognised field in a local and skips the rest, then builds the TaskEntity only if
 * reading stopped exactly at that end. writeTaskEntity emits the same set of field ids between a
 * begin and a finish header call, so the two methods must agree on every id and value type.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TaskEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the parcel position where this object's data stops; both the loop bound and the
      // final overread check measure against it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Every local starts as null (version as 0), so a field absent from the parcel reaches the
      // TaskEntity constructor as null rather than as false or 0.
      int version = 0;
      TaskIdEntity id = null;
      Long createdTime = null;
      Long updatedTime = null;
      Long dueTime = null;
      Boolean pinned = null;
      Boolean completed = null;
      Boolean archived = null;
      Boolean deleted = null;
      Integer position = null;
      String title = null;
      DateTimeEntity dueDate = null;
      DateTimeEntity reminderDate = null;
      LocationEntity location = null;
      LocationGroupEntity locationGroup = null;
      Long priority = null;
      RecurrenceInfoEntity recurrence = null;
      byte[] data = null;
      byte[] extra = null;
      Integer status = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only the low 16 bits pick the field: a header of 0x12340004 masks to 4, the title. The
         // whole header is still handed to each read call.
         switch(65535 & header) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            id = (TaskIdEntity)SafeParcelReader.createParcelable(parcel, header, TaskIdEntity.CREATOR);
            break;
         case 3:
            position = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         case 4:
            title = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
         case 10:
         case 14:
         case 21:
         // Ids 5, 10, 14 and 21 have no reader and share the default with any unknown id; skipping
         // moves the position past that field so the loop can go on.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         case 6:
            dueDate = (DateTimeEntity)SafeParcelReader.createParcelable(parcel, header, DateTimeEntity.CREATOR);
            break;
         case 7:
            location = (LocationEntity)SafeParcelReader.createParcelable(parcel, header, LocationEntity.CREATOR);
            break;
         case 8:
            reminderDate = (DateTimeEntity)SafeParcelReader.createParcelable(parcel, header, DateTimeEntity.CREATOR);
            break;
         case 9:
            pinned = SafeParcelReader.readBooleanObject(parcel, header);
            break;
         case 11:
            completed = SafeParcelReader.readBooleanObject(parcel, header);
            break;
         case 12:
            updatedTime = SafeParcelReader.readLongObject(parcel, header);
            break;
         case 13:
            locationGroup = (LocationGroupEntity)SafeParcelReader.createParcelable(parcel, header, LocationGroupEntity.CREATOR);
            break;
         case 15:
            priority = SafeParcelReader.readLongObject(parcel, header);
            break;
         case 16:
            data = SafeParcelReader.createByteArray(parcel, header);
            break;
         case 17:
            recurrence = (RecurrenceInfoEntity)SafeParcelReader.createParcelable(parcel, header, RecurrenceInfoEntity.CREATOR);
            break;
         case 18:
            extra = SafeParcelReader.createByteArray(parcel, header);
            break;
         case 19:
            createdTime = SafeParcelReader.readLongObject(parcel, header);
            break;
         case 20:
            status = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         case 22:
            archived = SafeParcelReader.readBooleanObject(parcel, header);
            break;
         case 23:
            deleted = SafeParcelReader.readBooleanObject(parcel, header);
            break;
         case 24:
            dueTime = SafeParcelReader.readLongObject(parcel, header);
         }
      }

      // After the loop the position is at or beyond end; equal means every read stayed inside the
      // object, beyond means a field ran past the size the header allowed, which throws instead of
      // returning a partly read task.
      if(parcel.dataPosition() == end) {
         // Argument order here follows the constructor, not the field ids (createdTime, id 19, is
         // fifth), so a new field must be placed by the constructor's order.
         return new TaskEntity(version, id, position, title, createdTime, updatedTime, pinned, completed, archived, deleted, dueTime, dueDate, reminderDate, location, locationGroup, priority, data, recurrence, extra, status);
      } else {
         StringBuilder message = new StringBuilder("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReadException(message.toString(), parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Holds size null slots typed as TaskEntity, as the Parcelable.Creator contract needs for
      // typed arrays.
      return new TaskEntity[size];
   }

   /**
    * Nested entities get the caller's flags; the scalar, string and byte-array fields are written
    * through the task's fields and getters.
    */
   static void writeTaskEntity(TaskEntity taskEntity, Parcel out, int flags) {
      // start must be handed to finishObjectHeader after the last field, so every field write has
      // to sit between these two calls.
      int start = SafeParcelWriter.beginObjectHeader(out, 20293);
      SafeParcelWriter.writeInt(out, 1, taskEntity.version);
      SafeParcelWriter.writeParcelable(out, 2, taskEntity.id, flags, false);
      SafeParcelWriter.writeIntegerObject(out, 3, taskEntity.getPosition());
      SafeParcelWriter.writeString(out, 4, taskEntity.getTitle(), false);
      SafeParcelWriter.writeParcelable(out, 6, taskEntity.dueDate, flags, false);
      SafeParcelWriter.writeParcelable(out, 7, taskEntity.location, flags, false);
      SafeParcelWriter.writeParcelable(out, 8, taskEntity.reminderDate, flags, false);
      SafeParcelWriter.writeBooleanObject(out, 9, taskEntity.isPinned());
      SafeParcelWriter.writeBooleanObject(out, 11, taskEntity.isCompleted());
      SafeParcelWriter.writeLongObject(out, 12, taskEntity.getUpdatedTime());
      SafeParcelWriter.writeParcelable(out, 13, taskEntity.locationGroup, flags, false);
      SafeParcelWriter.writeLongObject(out, 15, taskEntity.getPriority());
      // Field 17 is written before 16, and 23 before 22; the reader dispatches on each id through
      // its switch, so this order does not affect reading.
      SafeParcelWriter.writeParcelable(out, 17, taskEntity.recurrence, flags, false);
      SafeParcelWriter.writeByteArray(out, 16, taskEntity.getData(), false);
      SafeParcelWriter.writeLongObject(out, 19, taskEntity.getCreatedTime());
      SafeParcelWriter.writeByteArray(out, 18, taskEntity.getExtra(), false);
      SafeParcelWriter.writeIntegerObject(out, 20, taskEntity.getStatus());
      SafeParcelWriter.writeBooleanObject(out, 23, taskEntity.isDeleted());
      SafeParcelWriter.writeBooleanObject(out, 22, taskEntity.isArchived());
      SafeParcelWriter.writeLongObject(out, 24, taskEntity.getDueTime());
      SafeParcelWriter.finishObjectHeader(out, start);
   }
}
