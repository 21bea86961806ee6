/*
 * Filters ContextData using a list of ContextDataFilterImpl$Inclusion alternatives and an optional
 * list of allowed keys, and carries QueryFilterParameters for the query that uses it. matches
 * applies the allowed-key test first and then hands the data to each inclusion until one accepts
 * it. getContextIds gathers the ids named by the inclusions. Parceling goes through
 * ContextDataFilterImplCreator. Equality and hashing use inclusions and allowed keys only, so two
 * filters that differ only in query parameters compare equal.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class ContextDataFilterImpl
  implements SafeParcelable, QueryFilterProvider, ContextDataFilter, ContextFilter
{
  public static final Parcelable.Creator<ContextDataFilterImpl> CREATOR = new ContextDataFilterImplCreator();
  final int versionCode;
  public final ArrayList inclusions;
  public final ArrayList allowedKeys;
  public final QueryFilterParameters queryParameters;

  /**
   * Stores the lists as given, null included, with no checks; queryParameters may be null here,
   * unlike through the set-based constructor.
   */
  public ContextDataFilterImpl(int versionCode, ArrayList inclusions, ArrayList allowedKeys, QueryFilterParameters queryParameters)
  {
    this.versionCode = versionCode;
    this.inclusions = inclusions;
    this.allowedKeys = allowedKeys;
    this.queryParameters = queryParameters;
  }

  public ContextDataFilterImpl(HashSet inclusionSet, HashSet allowedKeySet, QueryFilterParameters queryParameters)
  {
    // The sets are copied into new lists, so later changes to the caller's sets do not reach the
    // filter; list order follows HashSet iteration and is not fixed. Query parameters must be
    // non-null.
    this(1, inclusionSet == null ? null : new ArrayList(inclusionSet), allowedKeySet == null ? null : new ArrayList(allowedKeySet), Preconditions.checkNotNull(queryParameters));
  }

  /**
   * Null and empty are treated alike, and matches returns false for both.
   */
  public final boolean hasInclusions()
  {
    return (this.inclusions != null) && (this.inclusions.size() > 0);
  }

  public final boolean hasAllowedKeys()
  {
    return (this.allowedKeys != null) && (this.allowedKeys.size() > 0);
  }

  @Override
  public final QueryFilterParameters getQueryParameters()
  {
    return this.queryParameters;
  }

  /**
   * Returns null rather than an empty set when there are no inclusions. An inclusion with
   * contextId -1 adds -1 to the set, and duplicates collapse, so two inclusions with id 5 give
   * {5}.
   */
  public final HashSet getContextIds()
  {
    if ((this.inclusions == null) || (this.inclusions.isEmpty()))
      return null;
    HashSet contextIds = new HashSet();
    Iterator iterator = this.inclusions.iterator();
    while (iterator.hasNext())
      contextIds.add(Integer.valueOf(((ContextDataFilterImpl$Inclusion)iterator.next()).contextId));
    return contextIds;
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.inclusions, this.allowedKeys });
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof ContextDataFilterImpl))
      return false;
    ContextDataFilterImpl other = (ContextDataFilterImpl)object;
    return (ObjectUtils.equal(this.inclusions, other.inclusions)) && (ObjectUtils.equal(this.allowedKeys, other.allowedKeys));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    ContextDataFilterImplCreator.writeToParcel(this, parcel, flags);
  }

  // The context must carry one of the allowed keys (if any are set) and match at least one inclusion.
  @Override
  public final boolean matches(ContextData data)
  {
    // Keys are compared against the header's publishing package; an empty or null key list skips this
    // check entirely.
    if (hasAllowedKeys())
    {
      boolean keyAllowed = false;
      Iterator iterator = this.allowedKeys.iterator();
      while (iterator.hasNext())
      {
        // TextUtils.equals treats two nulls as equal, so a null entry matches a null package name.
        if (TextUtils.equals((String)iterator.next(), data.getHeader().packageName))
        {
          keyAllowed = true;
          break;
        }
      }
      if (!keyAllowed)
        return false;
    }
    // The data passes only if some inclusion accepts it; the order of inclusions changes only how
    // soon the loop stops, not the result.
    if (!hasInclusions())
      return false;
    Iterator iterator = this.inclusions.iterator();
    while (iterator.hasNext())
    {
      if (((ContextDataFilterImpl$Inclusion)iterator.next()).matches(data))
        return true;
    }
    return false;
  }
}
