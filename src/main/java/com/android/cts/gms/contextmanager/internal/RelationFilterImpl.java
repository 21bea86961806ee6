/*
 * Carries QueryFilterParameters together with the inclusion list, so a query over relations gets
 * both from one object. The public constructor copies a set of inclusions into a list and requires
 * non-null query parameters. Equality and hashing use the inclusions only, and parceling goes
 * through RelationFilterImplCreator.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.ContextSource;
import com.android.cts.gms.contextmanager.Relation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Filter made only of inclusions; unlike the data filter it has no allowed keys. A relation matches
 * an inclusion of its context type (a relation has no time or key to filter on).
 */
public class RelationFilterImpl
  implements SafeParcelable, ContextSource, QueryFilterProvider
{
  public static final Parcelable.Creator<RelationFilterImpl> CREATOR = new RelationFilterImplCreator();
  final int versionCode;
  public final ArrayList inclusions;
  public final QueryFilterParameters queryParameters;

  /**
   * Stores values unchecked; queryParameters may be null here, unlike through the public
   * constructor.
   */
  RelationFilterImpl(int versionCode, ArrayList inclusions, QueryFilterParameters queryParameters)
  {
    this.versionCode = versionCode;
    this.inclusions = inclusions;
    this.queryParameters = queryParameters;
  }

  public RelationFilterImpl(HashSet inclusionSet, QueryFilterParameters queryParameters)
  {
    // The set is copied into a new list, so the filter does not see later changes to the caller's
    // set; list order follows HashSet iteration.
    this(1, inclusionSet == null ? null : new ArrayList(inclusionSet), Preconditions.checkNotNull(queryParameters));
  }

  @Override
  public final QueryFilterParameters getQueryParameters()
  {
    return this.queryParameters;
  }

  public final boolean matches(Relation relation)
  {
    // With no inclusions nothing matches, as in the data filter.
    if (this.inclusions == null)
      return false;
    // An empty list also gives false, since the loop finds nothing, and the first inclusion with
    // an equal type ends the scan. Example: inclusions of types 3 and 5 accept a relation of type
    // 5 and reject type 4.
    Iterator iterator = this.inclusions.iterator();
    while (iterator.hasNext())
    {
      if (((RelationFilterImpl$Inclusion)iterator.next()).contextType == relation.getContextType())
        return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Hash and equals ignore queryParameters, so filters that differ only in query settings are
    // equal.
    return Arrays.hashCode(new Object[] { this.inclusions });
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof RelationFilterImpl))
      return false;
    RelationFilterImpl other = (RelationFilterImpl)object;
    return ObjectUtils.equal(this.inclusions, other.inclusions);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    RelationFilterImplCreator.writeToParcel(this, parcel, flags);
  }
}
