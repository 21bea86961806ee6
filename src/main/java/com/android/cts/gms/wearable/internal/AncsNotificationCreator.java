/*
 * Converts an AncsNotificationParcelable to and from a safe-parcel record of twelve numbered
 * fields: two ints, six strings and four bytes. The reader collects each field into a local,
 * defaulting to 0 or null when a field is absent, then builds the object once the record's end
 * offset is reached. The writer emits ids 1 through 12 in order between beginObjectHeader and
 * finishObjectHeader, so the two methods must keep the same id and type for each field.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AncsNotificationCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    int id = 0;
    String appId = null;
    String dateTime = null;
    String notificationText = null;
    String title = null;
    String subtitle = null;
    String displayName = null;
    byte eventId = 0;
    byte eventFlags = 0;
    byte categoryId = 0;
    byte categoryCount = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Only the low 16 bits select the field; any id outside 1 to 12 is handed to
      // skipUnknownField instead of being stored.
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        id = SafeParcelReader.readInt(parcel, header);
        break;
      case 3: 
        appId = SafeParcelReader.readString(parcel, header);
        break;
      case 4: 
        dateTime = SafeParcelReader.readString(parcel, header);
        break;
      case 5: 
        notificationText = SafeParcelReader.readString(parcel, header);
        break;
      case 6: 
        title = SafeParcelReader.readString(parcel, header);
        break;
      case 7: 
        subtitle = SafeParcelReader.readString(parcel, header);
        break;
      case 8: 
        displayName = SafeParcelReader.readString(parcel, header);
        break;
      case 9: 
        eventId = SafeParcelReader.readByte(parcel, header);
        break;
      case 10: 
        eventFlags = SafeParcelReader.readByte(parcel, header);
        break;
      case 11: 
        categoryId = SafeParcelReader.readByte(parcel, header);
        break;
      case 12: 
        categoryCount = SafeParcelReader.readByte(parcel, header);
      }
    }
    // Ending beyond end means the last field overran the declared record length; the check turns
    // that into a SafeParcelReadException rather than a partly read object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Absent fields reach the constructor as 0 or null; for example, a record holding only field 3
    // yields id 0 and every string but appId null.
    return new AncsNotificationParcelable(versionCode, id, appId, dateTime, notificationText, title, subtitle, displayName, eventId, eventFlags, categoryId, categoryCount);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AncsNotificationParcelable[size];
  }
  
  static void writeAncsNotificationParcelable(AncsNotificationParcelable notification, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, notification.versionCode);
    SafeParcelWriter.writeInt(parcel, 2, notification.id);
    SafeParcelWriter.writeString(parcel, 3, notification.appId, false);
    SafeParcelWriter.writeString(parcel, 4, notification.dateTime, false);
    SafeParcelWriter.writeString(parcel, 5, notification.notificationText, false);
    SafeParcelWriter.writeString(parcel, 6, notification.title, false);
    SafeParcelWriter.writeString(parcel, 7, notification.subtitle, false);
    // Field 8 comes from getDisplayName() rather than a field, so whatever that getter returns is
    // what the reader later stores as displayName.
    SafeParcelWriter.writeString(parcel, 8, notification.getDisplayName(), false);
    // Fields 9 to 12 are single bytes, read back with readByte in the matching cases.
    SafeParcelWriter.writeByte(parcel, 9, notification.eventId);
    SafeParcelWriter.writeByte(parcel, 10, notification.eventFlags);
    SafeParcelWriter.writeByte(parcel, 11, notification.categoryId);
    SafeParcelWriter.writeByte(parcel, 12, notification.categoryCount);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
