/*
 * Wraps an opaque byte payload with an internal version as a parcelable value, compared by version
 * and payload. The one-argument constructor sets the version to 1. The payload field is
 * package-private here, and PeopleForProfilesResponseCreator reads it directly when writing.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class PeopleForProfilesResponse
  implements SafeParcelable
{
  public static final PeopleForProfilesResponseCreator CREATOR = new PeopleForProfilesResponseCreator();
  final byte[] data;
  final int version;
  
  public PeopleForProfilesResponse(int version, byte[] data)
  {
    this.version = version;
    this.data = data;
  }
  
  public PeopleForProfilesResponse(byte[] data)
  {
    this(1, data);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if ((other instanceof PeopleForProfilesResponse))
    {
      PeopleForProfilesResponse response = (PeopleForProfilesResponse)other;
      if ((version == response.version) && (ObjectUtils.equal(data, response.data))) {
        return true;
      }
    }
    return false;
  }
  
  public int hashCode()
  {
    // The hash combines version and then the payload, and a null payload counts as 0.
    return Arrays.hashCode(new Object[] { Integer.valueOf(version), data });
  }
  
  public String toString()
  {
    // A 5-byte payload gives "PeopleForProfilesResponse<bytes=5>", while null data leaves the
    // count empty.
    String className = PeopleForProfilesResponse.class.getSimpleName();
    Object[] formatArgs = new Object[2];
    formatArgs[0] = className;
    String byteCount = data == null ? "" : Integer.toString(data.length);
    formatArgs[1] = byteCount;
    return String.format("%s<bytes=%s>", formatArgs);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    PeopleForProfilesResponseCreator.writePeopleForProfilesResponse(this, parcel);
  }
}
