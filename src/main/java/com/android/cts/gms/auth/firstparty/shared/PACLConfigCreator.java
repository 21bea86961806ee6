/*
 * Converts PACLConfig to and from the tagged-field parcel layout, holding a version code and two
 * strings under ids 1, 2 and 3. The reader collects whichever of those ids appear before the
 * header's end offset and skips any others. It fails if the last field overruns that offset.
 */
package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PACLConfigCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Both strings stay null when their fields are absent, so a parcel holding only id 1 yields a
    // config with just the version.
    String pickerData = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    String visibleActions = null;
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
        visibleActions = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        pickerData = SafeParcelReader.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The argument order follows the field ids 1, 2, 3, not the order in which the locals were
    // declared.
    return new PACLConfig(versionCode, visibleActions, pickerData);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PACLConfig[size];
  }
  
  static void writeToParcel(PACLConfig config, Parcel parcel)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, config.versionCode);
    SafeParcelWriter.writeString(parcel, 2, config.visibleActions, false);
    // Id 3 here must stay paired with case 3 in the reader, or pickerData would land in the wrong
    // local.
    SafeParcelWriter.writeString(parcel, 3, config.pickerData, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
