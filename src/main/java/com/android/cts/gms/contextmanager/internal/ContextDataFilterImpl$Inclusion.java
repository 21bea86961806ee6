/*
 * Describes one alternative of a context-data filter: an optional context type, context id, time
 * filter and key filter, each of which must hold for a ContextData to pass.
 * ContextDataFilterImpl.matches asks each inclusion in turn and accepts the data as soon as one
 * inclusion accepts it. A value of -1 for type or id, or a null filter, turns that test off.
 * Parceling is handed to ContextDataFilterInclusionCreator, and equality and hashing cover the
 * four criteria but not versionCode.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextTime;
import com.google.android.contextmanager.logging.ContextLogger;

import java.util.Arrays;
import java.util.Iterator;

public class ContextDataFilterImpl$Inclusion
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new ContextDataFilterInclusionCreator();
  final int versionCode;
  final int contextType;
  public final int contextId;
  public final TimeFilterImpl timeFilter;
  public final KeyFilterImpl keyFilter;

  /**
   * Full constructor that stores every value as given and checks nothing.
   */
  ContextDataFilterImpl$Inclusion(int versionCode, int contextType, int contextId, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter)
  {
    this.versionCode = versionCode;
    this.contextType = contextType;
    this.contextId = contextId;
    this.timeFilter = timeFilter;
    this.keyFilter = keyFilter;
  }

  /**
   * Uses version 1, no type restriction (-1) and no key filter; contextId may itself be -1 to
   * match any id.
   */
  public ContextDataFilterImpl$Inclusion(int contextId, TimeFilterImpl timeFilter)
  {
    this(1, -1, contextId, timeFilter, null);
  }

  public final boolean hasContextType()
  {
    return this.contextType != -1;
  }

  public final boolean hasContextId()
  {
    return this.contextId != -1;
  }

  public final boolean hasTimeFilter()
  {
    return this.timeFilter != null;
  }

  public final boolean hasKeyFilter()
  {
    return this.keyFilter != null;
  }

  /**
   * Tests run in the order type, id, time, key, and each returns false at the first miss. Example:
   * with contextType -1 and contextId 7, data with id 8 fails the id test before the time filter
   * is reached.
   */
  boolean matches(ContextData data)
  {
    if ((hasContextType()) && (this.contextType != data.getContextType()))
      return false;
    if ((hasContextId()) && (this.contextId != data.getContextId()))
      return false;
    if (hasTimeFilter())
    {
      // Data with no context time is not rejected by the time filter; only a warning is logged,
      // and the key test still runs.
      if (data.getContextTime() != null)
      {
        ContextTime contextTime = data.getContextTime();
        boolean overlapping = false;
        // The time test passes if any one interval overlaps the data's time. An empty interval
        // list leaves overlapping false and rejects the data.
        Iterator iterator = this.timeFilter.intervals.iterator();
        while (iterator.hasNext())
        {
          if (TimeFilterImpl.overlaps((TimeFilterImpl$Interval)iterator.next(), contextTime))
          {
            overlapping = true;
            break;
          }
        }
        if (!overlapping)
          return false;
      }
      else
        ContextLogger.warn("ContextDataFilterImpl", "No context time specified for Context: [" + data.getContextId() + "]");
    }

    if (hasKeyFilter()) {
      // When a key filter is set its result decides the match; with none, the data passes once the
      // earlier tests hold.
      return this.keyFilter.matches(data.getFeatureKey());
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // The hash covers the same four fields that equals compares, so equal inclusions hash alike.
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.contextType), Integer.valueOf(this.contextId), this.timeFilter, this.keyFilter });
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof ContextDataFilterImpl$Inclusion))
      return false;
    ContextDataFilterImpl$Inclusion other = (ContextDataFilterImpl$Inclusion)object;
    if (this.contextType != other.contextType)
      return false;
    if (this.contextId != other.contextId)
      return false;
    if (!ObjectUtils.equal(this.timeFilter, other.timeFilter))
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
    ContextDataFilterInclusionCreator.writeToParcel(this, parcel, flags);
  }
}
