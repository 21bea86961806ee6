/*
 * Decodes and encodes FACLConfig objects in the safe-parcel layout. A validated object header
 * gives the offset where the object's fields end, and each field that follows carries an integer
 * header whose low 16 bits pick its id. createFromParcel walks those fields into locals and builds
 * the config only once the read position lands exactly on that end. writeToParcel writes ids 1 to
 * 7 between a begin and a finish header call, and each id must match the reader's case for the
 * same value.
 */
package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FACLConfigCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // end is the offset where this object's fields stop; reading past it would consume whatever
    // follows this object in the parcel.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults of null, false or 0.
    String visibleEdges = null;
    boolean hasShowCircles = false;
    boolean showContacts = false;
    boolean showCircles = false;
    boolean allContactsVisible = false;
    boolean allCirclesVisible = false;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Fields may arrive in any order, and a repeated id overwrites the earlier value. Ids with
      // no case are skipped, so parcels carrying extra ids still decode.
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        allCirclesVisible = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        visibleEdges = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        allContactsVisible = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 5: 
        showCircles = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 6: 
        showContacts = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 7: 
        hasShowCircles = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    // A field whose length runs past end leaves the position beyond it, and that is rejected here
    // instead of returning a half-read object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new FACLConfig(versionCode, allCirclesVisible, visibleEdges, allContactsVisible, showCircles, showContacts, hasShowCircles);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new FACLConfig[size];
  }
  
  static void writeToParcel(FACLConfig config, Parcel parcel)
  {
    // The returned start must be passed to finishObjectHeader after every field is written, so all
    // field writes belong between the two calls.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, config.versionCode);
    SafeParcelWriter.writeBoolean(parcel, 2, config.allCirclesVisible);
    SafeParcelWriter.writeString(parcel, 3, config.visibleEdges, false);
    SafeParcelWriter.writeBoolean(parcel, 4, config.allContactsVisible);
    SafeParcelWriter.writeBoolean(parcel, 5, config.showCircles);
    SafeParcelWriter.writeBoolean(parcel, 6, config.showContacts);
    SafeParcelWriter.writeBoolean(parcel, 7, config.hasShowCircles);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
