/*
 * Converts CopresenceNamedAcl to and from the safe-parcel layout: field 1 is the name, field 2 a
 * nested Audience parcelable and field 1000 the version. Reading loops over field headers until
 * the header's end, dispatches on the low 16 bits of each and skips unknown ids. It then builds
 * the object from what was found, with null or 0 for anything absent.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.people.data.Audience;

public final class CopresenceNamedAclCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int i = SafeParcelReader.readHeader(parcel);
    int j = 0;
    String s = null;
    Audience audience = null;
    do
    {
      if(parcel.dataPosition() >= i)
        break;
      int k = parcel.readInt();
      switch(0xffff & k)
      {
      case 1: // '\001'
    	  s = SafeParcelReader.readString(parcel, k);
        break;

      case 2:
    	  // The nested Audience is decoded through its own CREATOR, so its inner layout is defined
    	  // by that class.
    	  audience = (Audience)SafeParcelReader.readParcelable(parcel, k, Audience.CREATOR);
        break;

      case 1000:
    	  j = SafeParcelReader.readInt(parcel, k);
        break;

      default:
    	  SafeParcelReader.skipField(parcel, k);
        break;
      }
    } while(true);
    // Stopping short of or past the end position throws rather than returning a half-read ACL.
    if(parcel.dataPosition() != i)
      throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
    else
      return new CopresenceNamedAcl(j, s, audience);
  }

  @Override
  public final Object[] newArray(int i)
  {
    return new CopresenceNamedAcl[i];
  }

  /**
   * The flags argument i is forwarded to the nested Audience write, so the Audience sees the same
   * parcelable flags as the caller.
   */
  static void writeAcl(CopresenceNamedAcl copresencenamedacl, Parcel parcel, int i)
  {
    int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 1, copresencenamedacl.name, false);
    SafeParcelWriter.writeInt(parcel, 1000, copresencenamedacl.version);
    SafeParcelWriter.writeParcelable(parcel, 2, copresencenamedacl.audience, i, false);
    SafeParcelWriter.finishObjectHeader(parcel, j);
  }

}
