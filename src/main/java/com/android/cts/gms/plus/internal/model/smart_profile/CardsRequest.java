/*
 * Holds a parcelable request made of an opaque byte payload, a name string, an integer limit and
 * an internal version. The three-argument constructor sets the version to 1. Equality and hashing
 * cover all four values. Writing to a Parcel is passed to CardsRequestCreator, whose reader
 * rebuilds the object through the four-argument constructor.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class CardsRequest
  implements SafeParcelable
{
  /**
   * The Parcelable machinery uses this to rebuild instances, so its reader and writer must agree
   * on the field ids.
   */
  public static final CardsRequestCreator CREATOR = new CardsRequestCreator();
  public final byte[] data;
  public final int limit;
  public final String name;
  final int version;
  
  public CardsRequest(int version, byte[] data, String name, int limit)
  {
    this.version = version;
    this.data = data;
    this.name = name;
    this.limit = limit;
  }
  
  public CardsRequest(byte[] data, String name, int limit)
  {
    this(1, data, name, limit);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if ((other instanceof CardsRequest))
    {
      CardsRequest request = (CardsRequest)other;
      if ((version == request.version) && (ObjectUtils.equal(data, request.data)) && (ObjectUtils.equal(name, request.name)) && (limit == request.limit)) {
        return true;
      }
    }
    return false;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(version), data, name, Integer.valueOf(limit) });
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    CardsRequestCreator.writeCardsRequest(this, parcel);
  }
}
