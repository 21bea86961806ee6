/*
 * Holds query settings (maxResults, sortOrder, fieldIndexes) that travel with a filter. Its fields
 * are only stored and read, and parcel writing is handed to QueryFilterParametersCreator.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class QueryFilterParameters
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new QueryFilterParametersCreator();
  final int versionCode;
  public final int maxResults;
  public final int sortOrder;
  public final int[] fieldIndexes;

  /**
   * The byte argument is never read. This package-visible constructor only forwards to the private
   * one, which sets the version code to 1.
   */
  QueryFilterParameters(int maxResults, int sortOrder, int[] fieldIndexes, byte marker)
  {
    this(maxResults, sortOrder, fieldIndexes);
  }

  private QueryFilterParameters(int maxResults, int sortOrder, int[] fieldIndexes)
  {
    this(1, maxResults, sortOrder, fieldIndexes);
  }

  /**
   * Stores all four values unchecked; fieldIndexes is kept by reference, not copied.
   */
  QueryFilterParameters(int versionCode, int maxResults, int sortOrder, int[] fieldIndexes)
  {
    this.versionCode = versionCode;
    this.maxResults = maxResults;
    this.sortOrder = sortOrder;
    this.fieldIndexes = fieldIndexes;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    QueryFilterParametersCreator.writeToParcel(this, parcel);
  }
}
