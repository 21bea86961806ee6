/*
 * Converts PeopleFeed objects to and from the SafeParcel layout. A feed carries versionCode, a
 * title, a typed list of PersonEntity values, a next-page token and a total count. readPeopleFeed
 * does the decoding and is public static, so it can be used without a creator instance;
 * createFromParcel only forwards to it. Both directions track which fields are set through
 * presentFields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PeopleFeedCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readPeopleFeed(parcel);
  }
  
  public static PeopleFeed readPeopleFeed(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String title = null;
    ArrayList people = null;
    String nextPageToken = null;
    int totalItems = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      // Ids 4, 6 and 7 have no field here and are skipped like any unknown id; writePeopleFeed
      // never emits them.
      case 4: 
      case 6: 
      case 7: 
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 2: 
        title = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(2));
        break;
      case 3: 
        // PersonEntity.CREATOR builds each element. people is assigned only when id 3 is found, so
        // a feed without a list reads back with null rather than an empty list.
        people = SafeParcelReader.createTypedList(parcel, header, PersonEntity.CREATOR);
        presentFields.add(Integer.valueOf(3));
        break;
      case 5: 
        nextPageToken = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(5));
        break;
      // This case needs no break because it ends the switch; a case added after it would need one.
      case 8: 
        totalItems = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(8));
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PeopleFeed(presentFields, versionCode, title, people, nextPageToken, totalItems);
  }
  
  /**
   * Writes fields in id order 1, 2, 3, 5, 8. The reader's loop dispatches on each id, so it would
   * accept these fields in any order.
   */
  static void writePeopleFeed(PeopleFeed feed, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = feed.presentFields;
    if (presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, feed.versionCode);
    }
    if (presentFields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, feed.title, true);
    }
    if (presentFields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeTypedList(parcel, 3, feed.people, true);
    }
    if (presentFields.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(parcel, 5, feed.nextPageToken, true);
    }
    if (presentFields.contains(Integer.valueOf(8))) {
      SafeParcelWriter.writeInt(parcel, 8, feed.totalItems);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PeopleFeed[size];
  }
}
