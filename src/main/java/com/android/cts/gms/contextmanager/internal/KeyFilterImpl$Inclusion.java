/*
 * Holds one alternative for a key filter as three optional string sets, which KeyFilterImpl checks
 * against a feature key's name, category and version in that order. A null set leaves that part
 * unrestricted. The public constructor rejects empty key strings and an inclusion whose three sets
 * are all null. The package constructor checks nothing.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class KeyFilterImpl$Inclusion
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new KeyFilterInclusionCreator();
  final int versionCode;
  public final String[] stringKeySet1;
  public final String[] stringKeySet2;
  public final String[] stringKeySet3;

  KeyFilterImpl$Inclusion(int versionCode, String[] stringKeySet1, String[] stringKeySet2, String[] stringKeySet3)
  {
    this.versionCode = versionCode;
    this.stringKeySet1 = stringKeySet1;
    this.stringKeySet2 = stringKeySet2;
    this.stringKeySet3 = stringKeySet3;
  }

  /**
   * Validation runs after the fields are assigned, so it checks the stored arrays; a failure
   * throws IllegalArgumentException and no object is returned. Example: (null, null, {"v1"})
   * passes, (null, null, null) throws.
   */
  public KeyFilterImpl$Inclusion(String[] stringKeySet1, String[] stringKeySet2, String[] stringKeySet3)
  {
    this(1, stringKeySet1, stringKeySet2, stringKeySet3);
    checkNoEmptyKeys(this.stringKeySet1, "stringKey1Set");
    checkNoEmptyKeys(this.stringKeySet2, "stringKey2Set");
    checkNoEmptyKeys(this.stringKeySet3, "stringKey3Set");
    if (this.stringKeySet1 == null && this.stringKeySet2 == null && this.stringKeySet3 == null)
      throw new IllegalArgumentException("all string key sets are null");
  }

  /**
   * TextUtils.isEmpty rejects both null and "" entries; a null array is allowed and skipped.
   */
  private static void checkNoEmptyKeys(String[] keys, String setName)
  {
    if (keys != null)
    {
      int length = keys.length;
      for (int k = 0; k < length; k++)
        if (TextUtils.isEmpty(keys[k]))
          throw new IllegalArgumentException(setName + " contains empty key string.");
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    KeyFilterInclusionCreator.writeToParcel(this, parcel);
  }

  @Override
  public int hashCode()
  {
    // Adds the three array hashes together; equals compares the arrays element by element, so
    // arrays holding the same strings in the same order are equal.
    return Arrays.hashCode(this.stringKeySet1) + Arrays.hashCode(this.stringKeySet2) + Arrays.hashCode(this.stringKeySet3);
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof KeyFilterImpl$Inclusion))
      return false;
    KeyFilterImpl$Inclusion other = (KeyFilterImpl$Inclusion)object;
    if (!Arrays.equals(this.stringKeySet1, other.stringKeySet1))
      return false;
    if (!Arrays.equals(this.stringKeySet2, other.stringKeySet2))
      return false;
    return Arrays.equals(this.stringKeySet3, other.stringKeySet3);
  }
}
