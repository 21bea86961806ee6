/*
 * Converts StrategyImpl objects to and from the safe-parcel format. write emits the version and
 * mode ints and five boolean switches under field ids 1 to 7. createFromParcel loops over field
 * headers up to the object's end and fills the matching local for each id. Booleans that are
 * absent from the parcel read as false, and absent ints read as 0.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StrategyImplCreator
  implements Parcelable.Creator
{
  /**
   * No flags parameter is needed because every field written is a primitive.
   */
  static void write(StrategyImpl paramStrategyImpl, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1, paramStrategyImpl.version);
    SafeParcelWriter.writeBoolean(paramParcel, 2, paramStrategyImpl.broadcastEnabled);
    SafeParcelWriter.writeBoolean(paramParcel, 3, paramStrategyImpl.scanEnabled);
    // The mode int sits at id 4, between the booleans. Reordering these writes is harmless, but
    // changing any id breaks the match with the read switch.
    SafeParcelWriter.writeInt(paramParcel, 4, paramStrategyImpl.mode);
    SafeParcelWriter.writeBoolean(paramParcel, 5, paramStrategyImpl.discoverable);
    SafeParcelWriter.writeBoolean(paramParcel, 6, paramStrategyImpl.noOptIn);
    SafeParcelWriter.writeBoolean(paramParcel, 7, paramStrategyImpl.autoUpdate);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new StrategyImpl[paramInt];
  }
  
  public final Object createFromParcel(Parcel paramParcel)
  {
    // i is the end position of this object and stops the loop below.
    int i = SafeParcelReader.readHeader(paramParcel);
    int j = 0;
    boolean bool1 = false;
    boolean bool2 = false;
    int k = 0;
    boolean bool3 = false;
    boolean bool4 = false;
    boolean bool5 = false;
    while (true)
    {
      int m = paramParcel.dataPosition();
      if (m >= i)
      {
        int n = paramParcel.dataPosition();
        // Ending beyond the declared size means the fields overran the object, which is reported
        // as an exception rather than accepted.
        if (n != i)
        {
          throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
        }
        return new StrategyImpl(j, bool1, bool2, k, bool3, bool4, bool5);
      }
      int header = paramParcel.readInt();
      // The switch dispatches on the low 16 bits of the header; an id of 5 sets bool3, which is
      // passed as the fifth constructor argument.
      switch (65535 & header)
      {
      default: 
        // Unrecognized ids are skipped so that extra fields do not abort the read.
        SafeParcelReader.skipUnknownField(paramParcel, header);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2: 
        bool1 = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 3: 
        bool2 = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 4: 
        k = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 5: 
        bool3 = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 6: 
        bool4 = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 7: 
        bool5 = SafeParcelReader.readBoolean(paramParcel, header);
      }
    }
  }
}
