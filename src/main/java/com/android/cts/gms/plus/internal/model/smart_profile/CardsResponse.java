/*
 * Wraps an opaque byte payload with an internal version as a parcelable value, compared by version
 * and payload. The one-argument constructor sets the version to 1, and CardsResponseCreator does
 * the parcel encoding.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class CardsResponse
  implements SafeParcelable
{
  public static final CardsResponseCreator CREATOR = new CardsResponseCreator();
  public final byte[] data;
  final int version;
  
  public CardsResponse(int version, byte[] data)
  {
    this.version = version;
    this.data = data;
  }
  
  public CardsResponse(byte[] data)
  {
    this(1, data);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if ((other instanceof CardsResponse))
    {
      CardsResponse response = (CardsResponse)other;
      if ((version == response.version) && (ObjectUtils.equal(data, response.data))) {
        return true;
      }
    }
    return false;
  }
  
  public int hashCode()
  {
    // The hash combines version and then data, and a null payload contributes 0.
    return Arrays.hashCode(new Object[] { Integer.valueOf(version), data });
  }
  
  public String toString()
  {
    // A 3-byte payload gives "CardsResponse<bytes=3>", while null data leaves the count empty and
    // gives "CardsResponse<bytes=>".
    String className = CardsResponse.class.getSimpleName();
    Object[] formatArgs = new Object[2];
    formatArgs[0] = className;
    String byteCount = data == null ? "" : Integer.toString(data.length);
    formatArgs[1] = byteCount;
    return String.format("%s<bytes=%s>", formatArgs);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    CardsResponseCreator.writeCardsResponse(this, parcel);
  }
}
