/*
 * Decodes and encodes ScopeDetail, made of five strings, a string list of warnings and a nested
 * FACLData that in turn nests a FACLConfig. One read can therefore walk up to three levels of
 * object headers. Each level reads a header, dispatches on its low 16 bits, skips unknown ids and
 * requires the position to land exactly on the end offset. writeToParcel writes ids 1 to 8 in
 * order and forwards its flags to the nested FACLData.
 */
package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class ScopeDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    String service = null;
    FACLData friendPickerData = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    // Unlike the other fields, warnings starts as an empty list rather than null, so a parcel
    // without id 7 gives an empty list.
    ArrayList warnings = new ArrayList();
    String pickerData = null;
    String iconUrl = null;
    String detail = null;
    String description = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        description = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        detail = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        iconUrl = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        pickerData = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        service = SafeParcelReader.createString(parcel, header);
        break;
      case 7: 
        // A present id 7 replaces the default list entirely with the list built from the parcel.
        warnings = SafeParcelReader.createStringList(parcel, header);
        break;
      case 8: 
        // Stays null without id 8. The nested FACLData is decoded by its own creator, not by this
        // switch.
        friendPickerData = (FACLData)SafeParcelReader.createParcelable(parcel, header, FACLData.CREATOR);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The arguments follow field ids 1 to 8, not the order in which the locals were declared.
    return new ScopeDetail(versionCode, description, detail, iconUrl, pickerData, service, warnings, friendPickerData);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new ScopeDetail[size];
  }
  
  static void writeToParcel(ScopeDetail detail, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, detail.versionCode);
    SafeParcelWriter.writeString(parcel, 2, detail.description, false);
    SafeParcelWriter.writeString(parcel, 3, detail.detail, false);
    SafeParcelWriter.writeString(parcel, 4, detail.iconUrl, false);
    SafeParcelWriter.writeString(parcel, 5, detail.pickerData, false);
    SafeParcelWriter.writeString(parcel, 6, detail.service, false);
    // Writes the warnings list under id 7, the id the reader passes to createStringList.
    SafeParcelWriter.writeStringList(parcel, 7, detail.warnings, false);
    SafeParcelWriter.writeParcelable(parcel, 8, detail.friendPickerData, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
