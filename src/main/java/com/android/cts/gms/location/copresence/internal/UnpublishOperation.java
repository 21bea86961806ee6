/*
 * Describes a request either to remove one publication by id or to remove all publications, with
 * type 1 for the first and 2 for the second. Callers use the factories unpublish and unpublishAll.
 * The package-private constructor exists for the parcel creator, which supplies the stored
 * version. Equality and hashing use only the type and id, and serialization is delegated to
 * UnpublishOperationCreator.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class UnpublishOperation
  implements SafeParcelable
{
  /**
   * The parcel framework uses this creator to rebuild instances.
   */
  public static final Parcelable.Creator CREATOR = new UnpublishOperationCreator();
  final int version;
  public final String publishId;
  public final int type;
  
  /**
   * Used by the creator, which keeps whatever version the parcel held.
   */
  UnpublishOperation(int i, int j, String s)
  {
    this.version = i;
    this.type = j;
    this.publishId = s;
  }
  
  /**
   * Instances built in code always carry version 1.
   */
  private UnpublishOperation(int j, String s)
  {
    this.version = 1;
    this.type = j;
    this.publishId = s;
  }
  
  public static UnpublishOperation unpublishAll()
  {
    // Type 2 with a null id means remove everything, and toString renders it as UnpublishAll.
    return new UnpublishOperation(2, null);
  }
  
  public static UnpublishOperation unpublish(String s)
  {
    boolean bool = !TextUtils.isEmpty(s);
    // An empty id is rejected as well as null, so a type-1 operation always names a publication.
    Preconditions.checkArgument(bool, "PublishId cannot be null or empty");
    return new UnpublishOperation(1, s);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public int hashCode()
  {
    // The version is left out to match equals, so operations differing only in version hash alike.
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = Integer.valueOf(this.type);
    arrayOfObject[1] = this.publishId;
    return Arrays.hashCode(arrayOfObject);
  }
  
  public boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (this != paramObject)
    {
      if (paramObject == null)
      {
        bool = false;
      }
      else if (getClass() == paramObject.getClass())
      {
        UnpublishOperation localUnpublishOperation = (UnpublishOperation)paramObject;
        int n = this.type;
        int i1 = localUnpublishOperation.type;
        if (n == i1)
        {
          String str = this.publishId;
          String localObject = localUnpublishOperation.publishId;
          // TextUtils.equals treats two null ids as equal, so two unpublishAll operations compare
          // equal.
          if (!TextUtils.equals(str, localObject)) {
            bool = false;
          }
        }
        else
        {
          bool = false;
        }
      }
      else
      {
        bool = false;
      }
    }
    return bool;
  }
  
  public String toString()
  {
    int i = this.type;
    String str;
    switch (i)
    {
    case 1: 
      str = "Unpublish(id=" + this.publishId + ")";
      break;
    case 2: 
      str = "UnpublishAll";
      break;
    default: 
      // Types other than 1 and 2 give a null string.
      str = null;
    }
    return str;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The flags argument is not passed on because every field is a primitive or a string.
    UnpublishOperationCreator.write(this, paramParcel);
  }
}
