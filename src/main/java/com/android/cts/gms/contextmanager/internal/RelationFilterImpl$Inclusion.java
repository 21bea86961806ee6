/*
 * Holds one alternative for RelationFilterImpl: a context type, a time filter and an optional key
 * filter. RelationFilterImpl.matches reads only contextType from it. Equality and hashing cover
 * all three criteria but not versionCode, and parceling goes through
 * RelationFilterInclusionCreator.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class RelationFilterImpl$Inclusion
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new RelationFilterInclusionCreator();
  final int versionCode;
  public final int contextType;
  public final TimeFilterImpl timeFilter;
  public final KeyFilterImpl keyFilter;

  RelationFilterImpl$Inclusion(int versionCode, int contextType, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter)
  {
    this.versionCode = versionCode;
    this.contextType = contextType;
    this.timeFilter = timeFilter;
    this.keyFilter = keyFilter;
  }

  /**
   * The public path requires a non-null time filter and leaves the key filter null; the package
   * constructor stores whatever it is given.
   */
  public RelationFilterImpl$Inclusion(int contextType, TimeFilterImpl timeFilter)
  {
    this(1, contextType, Preconditions.checkNotNull(timeFilter), null);
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.contextType), this.timeFilter, this.keyFilter });
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof RelationFilterImpl$Inclusion))
      return false;
    RelationFilterImpl$Inclusion other = (RelationFilterImpl$Inclusion)object;
    if (this.contextType != other.contextType)
      return false;
    // timeFilter is expected to be non-null here, as the public constructor requires; keyFilter
    // may be null, so it is compared through ObjectUtils.equal.
    if (!this.timeFilter.equals(other.timeFilter))
      return false;
    return ObjectUtils.equal(this.keyFilter, other.keyFilter);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    RelationFilterInclusionCreator.writeToParcel(this, parcel, flags);
  }
}
