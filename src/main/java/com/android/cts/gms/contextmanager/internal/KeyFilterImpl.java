/*
 * Accepts or rejects a FeatureKey by testing it against a list of KeyFilterImpl$Inclusion
 * alternatives. The key passes if some inclusion's sets contain its name, category and version,
 * and a null set in an inclusion matches any value. ContextDataFilterImpl$Inclusion calls matches
 * with the data's feature key. Parceling goes through KeyFilterImplCreator, and equality follows
 * the inclusion list.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.FeatureKey;
import com.android.cts.gms.contextmanager.KeyFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class KeyFilterImpl
  implements SafeParcelable, KeyFilter
{
  public static final Parcelable.Creator CREATOR = new KeyFilterImplCreator();
  final int versionCode;
  public final ArrayList inclusions;

  // A null key set accepts any key.
  private static boolean contains(String key, String[] keys)
  {
    if (keys != null)
    {
      // An empty or null key never matches a non-null set, because the loop is skipped and false
      // is returned.
      boolean keyEmpty = TextUtils.isEmpty(key);
      int i = 0;
      if (!keyEmpty)
      {
        int length = keys.length;
        while (i < length)
        {
          // The comparison is exact and case-sensitive.
          if (TextUtils.equals(keys[i], key))
          {
            return true;
          }
          i++;
        }

      }
    }
    else
    {
     return true;
    }
    return false;
  }

  KeyFilterImpl(int versionCode, ArrayList inclusions)
  {
    this.versionCode = versionCode;
    this.inclusions = inclusions;
  }

  public KeyFilterImpl(ArrayList inclusions)
  {
    this(1, inclusions);
  }

  /**
   * inclusions must be non-null here. An empty list accepts every key, a null key included.
   */
  public final boolean matches(FeatureKey featureKey)
  {
    if (this.inclusions.isEmpty())
      return true;
    Iterator iterator = this.inclusions.iterator();
    while (iterator.hasNext())
    {
      KeyFilterImpl$Inclusion inclusion = (KeyFilterImpl$Inclusion)iterator.next();
      boolean matched;
      // A null feature key fails every inclusion, even one whose sets are all null, so with any
      // inclusions present the result is false.
      if (featureKey == null)
      {
        matched = false;
      }
      else
      {
        // Checks run name, category, version and stop at the first miss. Example: key
        // ("wifi","net","2") against sets {"wifi"}, null, {"1"} passes name and category, fails on
        // version, and the next inclusion is tried.
        boolean nameMatches = contains(featureKey.getName(), inclusion.stringKeySet1);
        matched = false;
        if (nameMatches)
        {
          boolean categoryMatches = contains(featureKey.getCategory(), inclusion.stringKeySet2);
          matched = false;
          if (categoryMatches)
          {
            boolean versionMatches = contains(featureKey.getVersion(), inclusion.stringKeySet3);
            matched = false;
            if (versionMatches) {
              matched = true;
            }
          }
        }
      }
      if (matched)
        return true;
    }
    return false;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    KeyFilterImplCreator.writeToParcel(this, parcel);
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.inclusions });
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof KeyFilterImpl))
      return false;
    // inclusions is dereferenced directly, so both filters are expected to hold non-null lists.
    return this.inclusions.equals(((KeyFilterImpl)object).inclusions);
  }
}
