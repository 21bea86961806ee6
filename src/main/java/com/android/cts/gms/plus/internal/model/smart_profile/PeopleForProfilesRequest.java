/*
 * Holds a parcelable request made of an opaque byte payload, a name, an integer limit and an
 * internal version. It has only the four-argument constructor, so callers supply the version
 * themselves. Equality and hashing cover all four values, and parcel writing goes through
 * PeopleForProfilesRequestCreator.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class PeopleForProfilesRequest
  implements SafeParcelable
{
  /**
   * This is the Parcelable entry point for rebuilding instances, and its read and write methods
   * must use the same field ids.
   */
  public static final PeopleForProfilesRequestCreator CREATOR = new PeopleForProfilesRequestCreator();
  public final byte[] data;
  public final int limit;
  public final String name;
  final int version;
  
  public PeopleForProfilesRequest(int version, byte[] data, String name, int limit)
  {
    this.version = version;
    this.data = data;
    this.name = name;
    this.limit = limit;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if ((other instanceof PeopleForProfilesRequest))
    {
      PeopleForProfilesRequest request = (PeopleForProfilesRequest)other;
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
    PeopleForProfilesRequestCreator.writePeopleForProfilesRequest(this, parcel);
  }
}
